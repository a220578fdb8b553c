// Stand-in for the MoEngage SDK's core models (see com.moengage.core.MoEngage).
package com.moengage.core.model

enum class UserGender { MALE, FEMALE, OTHER }

class AccountMeta(val appId: String)

open class BaseData(val accountMeta: AccountMeta)
