// Stand-in for the MoEngage SDK's card enums (see com.moengage.core.MoEngage), which the tree's card models use.
package com.moengage.cards.core.model.enums

enum class TemplateType { BASIC, ILLUSTRATION }

enum class WidgetType { IMAGE, TEXT, BUTTON }

enum class ActionType { NAVIGATE }

enum class NavigationType { SCREEN, DEEP_LINKING, RICH_LANDING }
