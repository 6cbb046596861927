/*
 * Lets click listeners reach an activity; MainActivity supplies itself.
 */
package app.contacts.core.adapters

/** Holds the activity that the click listeners act in. */
interface ContextHolder {
    val activity: android.app.Activity
}

typealias ActivityHolder = ContextHolder
