/*
 * Keeps app-wide constants in one object so callers share the same string keys, file name and
 * numeric settings. Each one is a const val, so its value is inlined at the places that use it.
 */
package com.cyriren.honuandroid

object HonuConstants {
    const val BoWasSubscribedLastSessionSession = "BoWasSubscribedLastSessionSession"
    const val honuUserDefaulsFileName = "com.cyriren.userdefaults"
    /**
     * Both cache spans are whole days stored as Int.
     */
    const val roomChacheDays = 1
    const val frameChacheDays = 1
    const val allowMultiples = "allowMultiplePieces"
    const val boMultiplesFirstPress = "boMultiplesFirstPress"
    const val iapProductId = "iapProductId"
    /**
     * Room cells are 500 by 400, a 5:4 ratio.
     */
    const val RoomCellWidth = 500
    const val RoomCellHeight = 400
    const val LaunchsBetweenRateRequests = 10
    const val AppLaunchCountForRateing = "appLaunchCountForRateing"
    const val FreeArtistIdentifer = "artistIdentifer"
    const val subscribedArtistIdentifer = "originalTransactionId"
    const val LastRoomScrollPosition = "LastRoomScrollPosition"
    const val UserImportedRoomSizeRequest = 1000
    /**
     * The feedback and be-featured screens write this same address out literally instead of
     * reading it from here.
     */
    const val SupportEmailAddress: String = "hello@gallery-app.example"

    const val measure = "measure"
    const val measureImperial = "measureImperial"
    const val measureMetric = "measureMetric"
    const val ImportedRoomLastFetchedDateTime = "importedRoomLastFetchedDateTime"
    const val ArtLastFetchedDateTime = "artLastFetchedDateTime"
    const val RoomLastFetchedDateTime = "roomLastFetchedDateTime"
}
