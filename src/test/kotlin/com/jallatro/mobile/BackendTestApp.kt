package com.jallatro.mobile

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl
import com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule
import com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl
import com.jallatro.mobile.data.search.datasource.impl.SearchLocalStoreImpl
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.signin.datasource.impl.SignInLocalStoreImpl
import com.jallatro.mobile.data.signin.di.ProvideSignInModule
import com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl
import com.jallatro.mobile.db.AppDatabase
import com.jallatro.mobile.di.AnalyticsModule
import com.jallatro.mobile.di.DispatchersModule
import com.jallatro.mobile.di.NetworkingModule
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.events.SendViewAlertUseCase
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.jallatro.stub.AndroidKeyStoreStandIn
import com.jallatro.stub.BackendServer
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking

/**
 * The app's objects wired by hand as the Hilt component wires them (NetworkingModule's client with
 * its AuthInterceptor, the provide-modules' services, the local stores on an in-memory AppDatabase),
 * talking to the backend stand-in that runs once per JVM on the port of BuildConfig.BASE_URL.
 * Build one per Robolectric test.
 */
class BackendTestApp {
    val context: Application = ApplicationProvider.getApplicationContext()

    init {
        server
        AndroidKeyStoreStandIn.install()
        // Robolectric does not run the manifest's FirebaseInitProvider: initialise as it would have.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val io = DispatchersModule().provideIODispatcher()
    val sharedPreferencesStore = SharedPreferencesStore(context)
    val signInLocalStore = SignInLocalStoreImpl(sharedPreferencesStore)
    private val networking = NetworkingModule()
    val retrofit = networking.provideRetrofit(networking.provideOkHttpClient(networking.provideAuthInterceptor(signInLocalStore)))
    val sendEventUseCase = SendEventUseCase(AnalyticsModule().provideMixPanel(context), context)
    val sendViewAlertUseCase = SendViewAlertUseCase(sendEventUseCase, sharedPreferencesStore)
    val accountLocalStore = AccountLocalStoreImpl(db, io)
    val scoreTrackerLocalStore = ScoreTrackerLocalStoreImpl(db)
    val scratchClubLocalStore = ScratchClubLocalStoreImpl(db)

    val scratchClubRepository = ScratchClubRepositoryImpl(
        ProvideScratchClubDataModule().provideScratchClubService(retrofit), scoreTrackerLocalStore,
        scratchClubLocalStore, io, sendViewAlertUseCase, accountLocalStore,
    )
    val signInRepository = SignInRepositoryImpl(
        io, signInLocalStore, ProvideSignInModule().provideSignInServer(retrofit), accountLocalStore,
        CourseLocalStoreImpl(db), SearchLocalStoreImpl(db), scoreTrackerLocalStore, scratchClubLocalStore,
        sendViewAlertUseCase, sharedPreferencesStore, MoEngageClass(context, accountLocalStore, io), sendEventUseCase,
        scratchClubRepository,
    )

    /** A new account on the server (a fresh email each time), not signed in. */
    fun newAccount(password: String = "Secret#123"): String =
        "golfer${accounts.incrementAndGet()}@example.com".also { server.addUser(it, password) }

    fun signIn(email: String, password: String = "Secret#123") =
        runBlocking { signInRepository.signIn(email, password, remember = false) }

    companion object {
        private val accounts = AtomicInteger()
        val server: BackendServer by lazy { BackendServer.start(URI(BuildConfig.BASE_URL).port) }
    }
}
