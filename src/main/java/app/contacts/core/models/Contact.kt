/*
 * Name-and-number pair, serializable so it fits a fragment argument bundle.
 */
package app.contacts.core.models

data class Contact(val name: String, val number: String) : java.io.Serializable {
    /**
     * List rows built by ArrayAdapter show only the name.
     */
    override fun toString() = name
}
