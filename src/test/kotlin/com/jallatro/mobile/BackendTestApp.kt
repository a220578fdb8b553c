package com.jallatro.mobile

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl
import com.jallatro.mobile.data.account.di.ProvideAccountDataModule
import com.jallatro.mobile.data.account.repository.impl.AccountRepositoryImpl
import com.jallatro.mobile.data.changepassword.di.ProvideChangePasswordDataModule
import com.jallatro.mobile.data.changepassword.repository.impl.ChangePasswordRepositoryImpl
import com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl
import com.jallatro.mobile.data.gateway.di.ProvideGatewayModule
import com.jallatro.mobile.data.gateway.repository.impl.GatewayRepositoryImpl
import com.jallatro.mobile.data.onboarding.di.ProvideOnBoardingDataModule
import com.jallatro.mobile.data.onboarding.repository.impl.OnBoardingRepositoryImpl
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.di.ProvideScratchClubDataModule
import com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl
import com.jallatro.mobile.data.search.datasource.impl.SearchLocalStoreImpl
import com.jallatro.mobile.data.search.repository.SearchRepositoryResult
import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import com.jallatro.mobile.data.signin.datasource.impl.SignInLocalStoreImpl
import com.jallatro.mobile.data.signin.di.ProvideSignInModule
import com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl
import com.jallatro.mobile.db.AppDatabase
import com.jallatro.mobile.di.AnalyticsModule
import com.jallatro.mobile.di.DispatchersModule
import com.jallatro.mobile.di.NetworkingModule
import com.jallatro.mobile.di.UserSettingsModule
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.events.SendViewAlertUseCase
import com.jallatro.mobile.moengageCard.MoEngageClass
import com.jallatro.mobile.nav.topnav.usecase.impl.FetchAccountDetailUseCaseImpl
import com.jallatro.mobile.usecase.MixPanelAddUserUseCase
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase
import com.jallatro.stub.AndroidKeyStoreStandIn
import com.jallatro.stub.BackendServer
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The data layer wired by hand as the Hilt component wires it (NetworkingModule's clients with their
 * AuthInterceptor, the provide-modules' services, the local stores on an in-memory AppDatabase), against a fresh
 * backend stand-in on the port of BuildConfig.BASE_URL. Build one per Robolectric test; [close] stops both.
 */
class BackendTestApp {
    /**
     * Started as the first property, so the Retrofit clients built below already have a listening
     * server; only the port is taken from the configured URL.
     */
    val server: BackendServer = BackendServer.start(URI(BuildConfig.BASE_URL).port)
    val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * This block runs in declaration order: after server and context, and before any store or
     * repository below is constructed.
     */
    init {
        AndroidKeyStoreStandIn.install()
        // Robolectric does not run the manifest's FirebaseInitProvider: initialise as it would have.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    /**
     * In memory, so nothing carries over between instances. allowMainThreadQueries lets tests call
     * stores directly on the test thread (for example storeScoreTracker), which Room would
     * otherwise refuse.
     */
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    val io = DispatchersModule().provideIODispatcher()
    val prefs = SharedPreferencesStore(context)
    val userSettings = UserSettingsModule().providesUserSettingsSharedPreferences(context)
    val tokens = SignInLocalStoreImpl(prefs)
    private val networking = NetworkingModule()
    private val client = networking.provideOkHttpClient(networking.provideAuthInterceptor(tokens))
    val retrofit = networking.provideRetrofit(client)
    private val mixpanel = AnalyticsModule().provideMixPanel(context)
    val events = SendEventUseCase(mixpanel, context)
    /**
     * One alerts instance is handed to the scratch club, sign-in, onboarding, change-password and
     * account repositories.
     */
    val alerts = SendViewAlertUseCase(events, prefs)
    val accounts = AccountLocalStoreImpl(db, io)
    private val courses = CourseLocalStoreImpl(db)
    private val search = SearchLocalStoreImpl(db)
    val scoreTrackerLocalStore = ScoreTrackerLocalStoreImpl(db)
    val scratchClubLocalStore = ScratchClubLocalStoreImpl(db)
    /**
     * Declared before signIn and fetchAccountDetail because both take it as a constructor
     * argument; moving it below them would pass an uninitialised property.
     */
    val scratchClubRepository = ScratchClubRepositoryImpl(
        ProvideScratchClubDataModule().provideScratchClubService(retrofit), scoreTrackerLocalStore, scratchClubLocalStore, io,
        alerts, accounts,
    )
    val moEngage = MoEngageClass(context, accounts, io)
    private val signInService = ProvideSignInModule().provideSignInServer(retrofit)
    /**
     * Uses its own Retrofit from provideRetrofitForGateway but the same authenticated client.
     */
    val gateway = GatewayRepositoryImpl(
        ProvideGatewayModule().providedGatewayService(networking.provideRetrofitForGateway(client)), io,
    )
    /**
     * Gets every local store, the token store and the scratch club repository, so a sign-in here
     * can read or write all the state the other repositories see.
     */
    val signIn = SignInRepositoryImpl(
        io, tokens, signInService, accounts, courses, search, scoreTrackerLocalStore, scratchClubLocalStore, alerts, prefs,
        moEngage, events, scratchClubRepository,
    )
    val onBoarding = OnBoardingRepositoryImpl(
        ProvideOnBoardingDataModule().provideCreateAccountService(retrofit), tokens, io, signInService, accounts,
        courses, search, scoreTrackerLocalStore, scratchClubLocalStore, alerts, gateway,
    )
    val changePassword = ChangePasswordRepositoryImpl(
        ProvideChangePasswordDataModule().provideChangePasswordService(retrofit), io, alerts,
    )
    val fetchAccountDetail = FetchAccountDetailUseCaseImpl(
        AccountRepositoryImpl(
            ProvideAccountDataModule().providedAccountService(retrofit), accounts, io, prefs, alerts,
            scratchClubRepository,
        )
    )
    /** The favorites, which sign-in loads only to log them: none. */
    val favorites = object : GetFavoritesUseCase {
        // emptyFlow completes at once without emitting, so a collector finishes with no favorites.
        override fun invoke() = emptyFlow<SearchRepositoryResult>()
    }
    /**
     * Shares the account store and mixpanel instance with the rest of the graph.
     */
    val mixPanelAddUser = MixPanelAddUserUseCase(accounts, io, mixpanel)

    /** A new account on the server (a fresh email each time), not signed in. */
    fun newAccount(password: String = "Secret#123"): String =
        "golfer${accountCount.incrementAndGet()}@example.com".also { server.addUser(it, password) }

    /**
     * Blocks the calling thread until the repository's suspend signIn returns, with remember
     * false, and returns its result.
     */
    fun signIn(email: String, password: String = "Secret#123") = runBlocking { signIn.signIn(email, password, remember = false) }

    /** Runs the main looper (where viewModelScope resumes) until [done] holds, for at most ten seconds. */
    fun awaitUntil(done: () -> Boolean) {
        // Wall-clock deadline, so the limit holds however much looper time passes inside idle().
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The looper is idled before each check, so pending main-thread work runs at least
            // once even when done already holds.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Throws IllegalStateException("timed out") once ten seconds have passed without done
            // holding.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The pause lets work on the IO dispatcher move on between passes.
            Thread.sleep(20)
        }
    }

    /**
     * Stops the server before closing the database. The email counter and FirebaseApp are not
     * reset.
     */
    fun close() {
        server.stop()
        db.close()
    }

    private companion object {
        val accountCount = AtomicInteger()
    }
}
