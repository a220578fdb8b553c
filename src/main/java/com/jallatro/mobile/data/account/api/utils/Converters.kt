/*
 * Maps network responses to storage entities. The account conversion delegates to the user and
 * membership converters and takes its id from the nested user. It turns each element of data.a
 * into a string with toString and starts with no survey responses.
 */
package com.jallatro.mobile.data.account.api.utils

import com.jallatro.mobile.data.account.api.response.AccountResponse
import com.jallatro.mobile.data.account.api.response.MembershipsResponse
import com.jallatro.mobile.data.account.api.response.UserResponse
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.entities.Memberships
import com.jallatro.mobile.data.account.datasource.entities.User

fun AccountResponse.toAccountEntity() = Account(
  id = data.user.id,
  user = data.user.toUserEntity(),
  memberships = data.memberships.toMembershipEntity(),
  purchasedItems = data.a.map { it.toString() },
  surveyResponse = emptyList(),
)

fun UserResponse.toUserEntity() = User(
  id = id,
  avatar = avatar,
  firstName = firstName,
  lastName = lastName,
  userName = username,
  email = userEmail,
  gender = userGender,
  dob = userDob,
  hand = userHand,
  height = userHeight,
)

/**
 * Every Memberships built here gets the same fixed id of 1.
 */
fun MembershipsResponse.toMembershipEntity() = Memberships(
  id = 1,
  scratchClub = scratchClub,
  vipCoaching = vipCoaching,
  swingfixAI = swingfixAi,
)
