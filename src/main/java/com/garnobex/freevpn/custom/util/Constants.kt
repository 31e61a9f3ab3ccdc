/*
 * App-wide top-level constants: timing values, intent and bundle keys, notification channel
 * settings, external links, remote file URLs and a table from country keys to drawable resources.
 * Because they are top-level, callers import each value directly instead of going through an
 * object.
 */
package com.garnobex.freevpn.custom.util

import com.garnobex.freevpn.R

const val TAG = "HSH"
const val ROTATE_DURATION = 6000L
const val ONE_SEC: Long = 1000
const val FAKE_DELAY: Long = 0
const val TIMEOUT_SEC: Long = 40
const val WRITING_ANIM_DELAY_TIME: Long = 100
const val SPLASH_TIME = 90L
const val AD_TYPE_KEY = "AD_TYPE_KEY"
const val AD_ID_KEY = "AD_ID_KEY"
const val AD_ID = "AD_ID"
const val CONTENT = "Content"
const val TITLE = "Title"
const val POSITIVE_TEXT = "Positive Text"
const val NEGATIVE_TEXT = "Negative Text"
const val SHOW_NEGATIVE = "Show Negative"
/**
 * This is the manifest meta-data name under which the AdMob application id is declared.
 */
const val ADMOB_META_DATA_KEY = "com.google.android.gms.ads.APPLICATION_ID"
const val DIALOG_TITLE_KEY = "DIALOG_TITLE_KEY"
const val DIALOG_DESC_KEY = "DIALOG_DESC_KEY"


//Push notification
const val PUSH_PENDING_INTENT_REQUEST_CODE = 123
const val PUSH_CHANNEL_NAME = "PUSH_CHANNEL_NAME"
const val PUSH_CHANNEL_DESC = "PUSH_CHANNEL_DESC"
/**
 * Channel ids are strings compared as text, so "111" and "234" keep the push and reminder channels
 * separate.
 */
const val PUSH_CHANNEL_ID = "111"
/**
 * Posting with an id already in use replaces that notification, so this must differ from
 * REMINDER_NOTIFICATION_ID (9).
 */
const val PUSH_NOTIFICATION_ID = 222
const val PUSH_BODY_KEY = "body"
const val PUSH_TITLE_KEY = "title"
const val PUSH_TYPE_KEY = "type"
const val PUSH_LINK_KEY = "link"
//Push notification


//reminder notification
const val REMINDER_INTERVAL = 60000 * 60 * 24 * 3// 3 days in milliseconds
const val REMINDER_NOTIFICATION_CHANNEL_NAME = "reminder_channel_name"
const val REMINDER_NOTIFICATION_CHANNEL_ID = "234"
const val REMINDER_NOTIFICATION_CHANNEL_DESC = "reminder_channel_desc"
const val REMINDER_NOTIFICATION_ID = 9
const val REMINDER_TASK_TAG = "reminder_task_tag"

const val SPLASH_CONFIG_TIME = 180

const val SHOW_RATE_DIALOG_INTERVAL = 10



const val APP_DIRECT_LINK = "https://downloads.example/app"
// app google play link
const val APP_GOOGLE_PLAY_LINK = "https://play.google.com/store/apps/details?id=com.garnobex.freevpn"
const val PRIVACY_POLICY_LINK = "https://doc-hosting.flycricket.io/privacy-policy/00000000-0000-0000-0000-000000000000/privacy"
const val TERMS_OF_SERVICE_LINK = "https://doc-hosting.flycricket.io/terms-conditions/00000000-0000-0000-0000-000000000000/terms"


const val APP_PUBLIC_TOPIC_NAME = "public"
const val IRAN_COUNTRY_CODE = "IR"
const val GITHUB_FILE_DOWNLOAD_URL =
    "https://raw.githubusercontent.com/example-org/example-repo/content/data.txt"
const val AMAZON_FILE_DOWNLOAD_URL = "https://s3.amazonaws.com/example-bucket/data.txt"

/**
 * Keys are exact lowercase strings and HashMap lookups are case-sensitive, so "US" or an unlisted
 * name returns null. Iteration order does not follow the listed order.
 */
val countries = hashMapOf(
    Pair("us", R.drawable.us),
    Pair("germany", R.drawable.germany),
    Pair("australia", R.drawable.australia),
    Pair("canada", R.drawable.canada),
    Pair("finland", R.drawable.finland),
    Pair("france", R.drawable.france),
    Pair("ireland", R.drawable.ireland),
    Pair("japan", R.drawable.japan),
    Pair("korea", R.drawable.korea),
    Pair("sweden", R.drawable.sweden),
    Pair("uk", R.drawable.uk),

    )
