package com.jallatro.mobile.data.scratchclub.api.response

/**
 * Posting the survey answers to the sawsurvey path answers in the shape of reading them back.
 */
typealias SurveyResponse = GetSurveyResponse
