// Stand-in for the MoEngage SDK's in-app models (see com.moengage.core.MoEngage).
package com.moengage.inapp.model

class CampaignData(val campaignId: String, val campaignName: String)

class SelfHandledCampaign(val payload: String)

class SelfHandledCampaignData(val campaignData: CampaignData?, val campaign: SelfHandledCampaign?)
