package ru.zalvovik.newwallet.data.model.onlineform

/** What to do after the online form was sent: open the given page, or nothing more to do. */
enum class OnlineFormActionType {
    REDIRECT,
    SUCCESS,
}
