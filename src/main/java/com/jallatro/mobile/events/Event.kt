/*
 * Holds analytics event names, property keys and property values as compile-time string constants,
 * grouped under banner comments. Each const val is inlined into its callers, so the string, not
 * the constant's name, is what reaches them. Changing a string therefore starts a differently
 * named event or key. The strings mix title case, lower case and all caps, which matters wherever
 * they are compared exactly.
 */
package com.jallatro.mobile.events

object Event {

    //************************** SCORECARD  **************************//
    const val SCORECARD_SUBMITTED = "Scorecard Submitted"
    const val APP_OPEN = "App Open"
    const val MISS_SELECTED = "Miss Selected"
    const val COURSE_RECOMMENDATION_CTA = "Course Recommendation CTA"
    const val FEATURED_COURSE = "Featured Course"
    const val LOCATION = "Location"

    /**
     * The value reads Champions Pass, plural, though the name is singular.
     */
    const val CHAMPION_PASS = "Champions Pass"

    //************************** APP TABS  **************************//
    const val SCRATCH_CLUB = "Scratch Club"
    const val ROUND_HISTORY = "Round History"
    const val OPEN_APP_TAB = "Open App Tab"
    const val SCRATCH_CLUB_VIEWED = "Scratch Club Viewed"
    const val USER_PREFERENCES_VIEWED = "User Preferences Viewed"
    const val TRAINING = "Training"
    const val TRAINING_VIDEO_COMPLETED = "Training Video Completed"

    //************************** SUBSCRIPTION TYPES  **************************//
    const val SWINGS = "Swings"
    const val FLAWS = "Flaws"
    const val COACHING = "Coaching"
    const val SWING_AI = "Swing AI"

    //************************** Analysis Popup Types  **************************//
    const val SWING_ANALYSIS = "Swing Analysis"
    const val SWING_AI_SWINGS_ACTION = "Swing AI Swings Action"
    /**
     * Spelled SWINGAI in the name, but the value has Swing AI with a space, like the line above.
     */
    const val SWINGAI_FLAWS_ACTION = "Swing AI Flaws Action"
    const val SWING_AI_VIEWED = "Swing AI Viewed"

    //************************** VIP **************************//
    const val VIP = "VIP"
    /**
     * The value writes Vip in mixed case, while VIP and VIP_COACHING use upper case.
     */
    const val VIP_MESSAGE_SENT = "Vip Message Sent"
    const val VIP_COACHING = "VIP Coaching"

    //************************** SWING VIDEO TYPES  **************************//
    const val CPSSTS = "CPSSTS"
    /**
     * SwingAI has no space, unlike SWING_AI's Swing AI, so the two strings never compare equal.
     */
    const val SWINGAI = "SwingAI"
    const val PRACTICE = "Practice"

    //************************** SWING VIDEO STATES  **************************//
    const val LOCKED = "Locked"
    const val OWNED = "Owned"

    //************************** SWING VIDEO EVENTS  **************************//
    const val PLAYED_SWING_VIDEO = "Played Swing Video"
    const val RECORD_ANOTHER_SWING = "Record Another Swing"
    const val PLAY = "Play"

    //************************** USER SETTINGS EVENTS  **************************//
    const val PREFERENCE = "Preference"
    const val SELECTION = "Selection"
    /**
     * The value says Preferences, plural, though the name is singular.
     */
    const val USER_PREFERENCE_UPDATED = "User Preferences Updated"

    //************************** HOME TAB EVENTS  **************************//
    const val OPEN_USER_MENU = "Open User Menu"
    const val HOME_ACTION = "Home Action"
    const val PRO_TIPS = "Pro Tips"
    const val NEXT = "Next"
    const val HOME = "Home"
    const val OPEN_MENU = "Open Menu"
    const val PRO_TIPS_ACTION = "Pro Tips Action"
    const val PROFILE = "Profile"
    const val EXIT = "Exit"

    //************************** SWING RECORDING VIDEO EVENTS  **************************//
    const val RECORD_SWING = "Record Swing"

    //************************** SWING HISTORY VIDEO EVENTS  **************************//
    const val SELECT_FROM_SWING_HISTORY = "Select From Swing History"
    const val DELETE_FROM_SWING_HISTORY = "Delete From Swing History"

    //************************** SWING ANALYSIS EVENTS  **************************//
    const val STAT_PANEL_ACTION = "Stat Panel Action"

    //************************** SWING TAB EVENTS  **************************//
    const val FIX_ISSUE = "Fix Issue"
    const val PLAY_FLAW_DESC = "Play Flaw Description"
    /**
     * A whole question sentence with lower-case words, matched exactly as written.
     */
    const val HOW_WILL_HELP = "How will this help my game"
    /**
     * The value is See Your Swing Fix, which differs from the name.
     */
    const val SEE_YOUR_SWINGS = "See Your Swing Fix"
    const val MENU_ACTION = "Menu Action"
    const val SWING_ANALYSIS_ACTION = "Swing Analysis Action"

    //************************** PROFILE TAB EVENTS  **************************//
    const val PROFILE_PHOTO = "Profile Photo"
    const val CONTACT_FORM_VIEWED = "Contact Form Viewed"
    const val CONTACT_FORM_SUBMITTED = "Contact Form Submitted"
    const val CONTACT_US = "Contact Us"
    const val FEEDBACK = "Feedback"
    const val RATING = "Rating"
    /**
     * The value is 5 stars, with a digit and a lower-case s.
     */
    const val FIVE_STARS = "5 stars"
    /**
     * Password Reset Viewed begins with PASSWORD_RESET's Password Reset, so a prefix match on the
     * shorter string also catches this one.
     */
    const val PASSWORD_RESET_VIEWED = "Password Reset Viewed"
    const val PASSWORD_UPDATED = "Password Updated"
    const val PASSWORD = "Password"

    //************************** AUTHENTICATION EVENTS  **************************//
    const val CREATE_ACCOUNT_VIEWED = "Create Account Viewed"
    /**
     * Sends just Login; nothing in the string marks success.
     */
    const val LOGIN_SUCCESSFUL = "Login"
    const val LOGIN_VIEWED = "Login Viewed"
    const val PASSWORD_RESET = "Password Reset"
    const val LOGOUT = "Logout"
    /**
     * The value Create Account differs from the name, and differs from CREATE_ACCOUNT_VIEWED only
     * by the missing Viewed suffix.
     */
    const val ACCOUNT_CREATED = "Create Account"

    /**
     * Sits under no banner of its own; banners group lines only visually and have no effect in
     * code.
     */
    const val PLANS = "Plans"

    //************************** CLICK PRODUCT RECOMMENDATION EVENTS  **************************//
    const val CLICK_PRODUCT_RECOMMENDATION = "Click Product Recommendation"

    //************************** VIEW PRODUCT RECOMMENDATION EVENTS  **************************//
    const val VIEW_PRODUCT_RECOMMENDATION = "View Product Recommendation"

    //************************** GO PREMIUM MENU EVENTS  **************************//
    const val GO_PREMIUM = "Go Premium"

    //************************** ROTATE PRODUCT RECOMMENDATION EVENTS  **************************//
    const val ROTATE_PRODUCT_RECOMMENDATION = "Rotate Product Recommendation"

    //************************** RECORD AND TRACK IMPROVE SELECTIONS  **************************//
    const val RECORD_TRACK_IMPROVE_SELECTION = "Record & Track Improve Selection"
    const val DRILL_VIDEO_STARTED = "Drill Video Started"
    const val DRILL_VIDEO_COMPLETED = "Drill Video Completed"
    const val TUTORIAL_VIDEO_STARTED = "Tutorial Video Started"
    const val TUTORIAL_VIDEO_COMPLETED = "Tutorial Video Completed"
    /**
     * Tutorial videos have Started, Completed and Left, while Paused appears here only for swing
     * fix and, further down, trailer videos.
     */
    const val TUTORIAL_VIDEO_LEFT = "Tutorial Video Left"
    const val SWING_FIX_VIDEO_STARTED = "Swing Fix Video Started"
    const val SWING_FIX_VIDEO_PAUSED = "Swing Fix Video Paused"
    /**
     * The value begins with Send Fix, not Swing Fix like the two constants above it.
     */
    const val SEND_FIX_VIDEO_COMPLETED = "Send Fix Video Completed"
    const val VIEW_TUTORIAL_POP_UP = "View Tutorial Popup"
    const val ACCELERATOR = "Accelerator"
    /**
     * The value record & track is all lower case, while RECORD_TRACK_IMPROVE_SELECTION uses title
     * case.
     */
    const val RECORD_AND_TRACK = "record & track"
    const val CLICK_SUBMIT_SCORECARD_CTA = "Click Submit Scorecard CTA"
    const val IMPROVE_DRIVING = "Improve Driving"
    const val IMPROVE_BALL_STRIKING = "Improve Ball Striking"
    const val IMPROVE_PUTTING = "Improve Putting"
    const val IMPROVE_CHIPPING_BUNKERS = "Improve Chipping & Bunkers"
    const val IMPROVE_WEDGE_GAME = "Improve Wedge Game"
    const val IMPROVE_MENTAL_SCORE = "Improve Mental Game Score"

    //************************** STRING CONSTANTS  **************************//
    const val GOLF_SCHOOL = "Golf School"
    const val CATEGORY = "Category Name"
    /**
     * ProgramName has no space, unlike Program ID on the next line.
     */
    const val PROGRAM_NAME = "ProgramName"
    const val PROGRAM_ID = "Program ID"
    const val TRAINING_VIDEO_PLAYLIST = "Training Video Playlist"
    const val TRAINING_PROGRAM_VIEWED = "Training Program Viewed"
    const val UNLOCK_FREE_TRAINING_COURSE = "Unlock Free Training Course"
    /**
     * Entirely lower case, unlike the title-case entries around it.
     */
    const val GOLF_SCHOOL_POPUP_IN_PLAYLIST = "golf school popup in playlist"
    const val COURSE_ALL_VIDEOS_COMPLETED = "Training Course Completed"
    /**
     * The value says All Videos Watched; only the constant's name mentions partial watching.
     */
    const val COURSE_ALL_VIDEOS_PARTIALLY_WATCHED = "Training Course All Videos Watched"
    const val TRAINING_PROGRAMS_LIST_VIEWED = "Training Programs List Viewed"
    const val TRAINING_PROGRAMS_FILTERED = "Training Programs List Filtered"
    const val TRAINING_PROGRAMS_FILTER_CLEARED = "Training Programs List Filter Cleared"
    const val TRAINING_VIDEO_MARKED_COMPLETE = "Training Video Marked Complete"
    const val TRAINING_VIDEO_STARTED = "Training Video Started"
    /**
     * The KEY suffix marks a property key; FILTER further down is the bare word Filter.
     */
    const val FILTER_VALUE_KEY = "Filter Value"
    const val CLICKED_COURSE_BUTTON = "Clicked Course Button"

    //************************** USER RATING FEEDBACK  **************************//
    const val USER_SELECTED_RATING = "User Selected Rating"
    const val USER_RATING_FEEDBACK = "User Rating Feedback"

    //************************** SURVEY QUESTIONS **************************//
    const val SURVEY_QUESTION_VIEWED = "Survey Question Viewed"
    /**
     * Each question number is built into its own constant, so another numbered question needs
     * another constant.
     */
    const val SURVEY_QUESTION_1_ANSWERED = "Survey Question 1 Answered"
    const val SURVEY_QUESTION_2_ANSWERED = "Survey Question 2 Answered"
    const val SURVEY_QUESTION_3_ANSWERED = "Survey Question 3 Answered"
    const val QUESTION = "Question"
    const val ANSWER = "Answer"
    const val YES = "Yes"
    const val NO = "No"

    //************************** SURVEY ANSWERS **************************//
    const val HANDICAP = "Handicap"
    const val PAGE = "Page"
    const val ACTION = "Action"
    const val TAB = "Tab"

    /**
     * Popup Type names a key, while POPUP below is the lower-case word popup.
     */
    const val POP_UP_TYPE = "Popup Type"
    const val POPUP = "popup"
    const val CTA_LOCATION = "CTA Location"
    const val EXIT_BUYPAGE = "Exit Buypage"
    const val PURCHASE_TYPE = "Purchase Type"
    const val EXPLORE_GO_PREMIUM = "Explore Go Premium"

    const val CONTINUE = "Continue"
    const val FILTER = "Filter"

    //************************** ANDROID EVENTS **************************//
    const val APP_VERSION = "App Version"
    /**
     * The VALUE suffix marks a value, as the KEY suffix marks keys such as PLATFORM_KEY below.
     */
    const val ANDROID_VALUE = "Android"
    const val ENABLE_PERMISSION = "Enable Permission"
    const val VIEW_PERMISSION = "View Permission"
    const val VIEW_ALERT = "View Alert"

    //************************** OTHER GENERAL EVENT NAMES **************************//
    const val SESSION_START = "Session Start"
    const val LOGGED_IN = "Logged In"
    const val APP_LAUNCH = "App Launch"

    //************************** OTHER GENERAL EVENT KEYS **************************//
    const val STATUS = "Status"
    const val SOURCE = "Source"
    const val EMBEDDED = "embedded"
    const val MIXPANEL_LIBRARY_KEY = "Mixpanel Library"
    const val PLATFORM_KEY = "Platform"
    /**
     * Named RECOMMENDATIONS, but the string is Recommendation Type.
     */
    const val RECOMMENDATIONS = "Recommendation Type"
    const val ONBOARDING = "Onboarding"
    const val SELECT_TEE = "Select Tee"
    const val SELECT_COURSE = "Select Course"
    const val TYPE = "Type"
    const val SECTION = "Section"
    const val SKU = "Sku"

    /**
     * The backslash stops Kotlin from reading $email as a string template. The value therefore
     * starts with a literal dollar sign, as does NAME_ on the next line.
     */
    const val EMAIL_ = "\$email"
    const val NAME_ = "\$name"

    //Swing Ai Events
    const val UPLOADED_SWING = "Uploaded Swing"

    const val SEARCH = "Search"

    const val SEARCH_BAR_OPENED = "Search Bar Opened"

    const val SEARCH_COMPLETED = "Search Completed"

    const val SEARCH_SELECT_PRE_POPULATED = "Search Select Pre-Populated"

    //Swing Ai Entry Point
    const val VIDEO_ID = "Video ID"
    const val VIDEO_NAME = "Video Name"
    const val TRAILER_VIDEO_STARTED = "Trailer Video Started"
    const val TRAILER_VIDEO_COMPLETED = "Trailer Video Completed"
    const val TRAILER_VIDEO_PAUSED = "Trailer Video Paused"
    const val AUTOMATIC = "Automatic"
    const val MANUAL = "Manual"

    /**
     * The value reads Upload from Videos, with Upload rather than Uploaded, and a lower-case from.
     */
    const val UPLOADED_FROM_VIDEOS = "Upload from Videos"

    //************************** SIMPLIFIED PAGE EVENTS  **************************//
    const val SIMP_PAGE_I = "Simplified Page 1"
    /**
     * Lower-case gps, unlike the title-case values around it.
     */
    const val GPS = "gps"
    const val RECORD = "Record"
    const val RECORD_SWING_CTA = "Record Swing CTA"
    const val FAVORITES_VIEWED = "Favorites Viewed"
    const val TRAINING_VIDEO_FAVORITED = "Training Video Favorited"
    const val SUBSCRIPTIONS = "Subscriptions"
    const val BUYPAGE_CONTINUE_CLICK = "Buypage Continue Click"
    /**
     * An all-caps value, unlike TRAINING_VIDEO_PLAYLIST's Training Video Playlist.
     */
    const val TRAINING_PLAY_LIST = "TRAINING PLAY LIST"
    const val HORIZONTAL_BAR = "Horizontal bar"
    const val SC = "SC"
    const val FLOATING_BUTTON = "Floating Button"
    const val SA = "SAI"
    const val MAIN = "Main"
}
