package com.jallatro.mobile.data.account.api.utils

import com.jallatro.mobile.data.account.api.response.AccountResponse
import com.jallatro.mobile.data.account.api.response.MembershipsResponse
import com.jallatro.mobile.data.account.api.response.UserResponse
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.account.datasource.entities.User

/**
 * The account reuses the user's id, so both entities share one key.
 */
fun AccountResponse.toAccountEntity() = Account(
  id = data.user.id,
  user = data.user.toUserEntity(),
  memberships = data.memberships.toMembershipEntity(),
  purchaseIds = data.items.map { it.toString() },
  autoSurveys = emptyList(),
)

fun UserResponse.toUserEntity() = User(
  id = id,
  avatar = avatar,
  firstName = firstName,
  lastName = lastName,
  username = username,
  userEmail = userEmail,
  userGender = userGender,
  userDob = userDob,
  userHand = userHand,
  userHeight = userHeight,
)

fun MembershipsResponse.toMembershipEntity() = Memberships(
  id = 1,
  scratchClub = scratchClub,
  vipCoaching = vipCoaching,
  swingFixAi = swingfixAi,
)
