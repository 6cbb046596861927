/*
 * Robolectric tests drive MainActivity end to end. The first test feeds a fake phone cursor and
 * calls the permission callback directly with a granted result. It then clicks the first row,
 * checks the detail fragment's text and back stack, and clicks the detail to check the dial
 * intent. The second test checks that the listener kinds it passes throw NullPointerException.
 */
package com.appsotis.recuperarcontactosguia.activities

import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.widget.ListView
import android.widget.TextView
import app.contacts.core.listeners.ContactActionListener
import app.contacts.core.listeners.FragmentClickListener
import app.contacts.core.models.Contact
import com.appsotis.recuperarcontactosguia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun listsContactsOpensDetailAndDials() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        val phone = RoboCursor().apply { setResults(arrayOf(arrayOf("Bea", "+34 600-11"), arrayOf("Ana", "555"))) }
        // The query runs inside the permission callback, so the cursor must be set before it is
        // called.
        shadowOf(activity.contentResolver).setCursor(Phone.CONTENT_URI, phone)
        // A result of 0 equals PERMISSION_GRANTED, and calling the callback directly skips the
        // system dialog.
        activity.onRequestPermissionsResult(0, arrayOf(), intArrayOf(0))
        val list = activity.requireViewById<ListView>(R.id.list)
        // Rows keep cursor order without sorting, so Ana, fed second, sits at position 1.
        assertEquals("Ana", "${list.getItemAtPosition(1)}")

        list.performItemClick(list, 0, 0)
        val fm = activity.fragmentManager
        // The fragment transaction is queued, so it has to run before findFragmentById can see the
        // fragment.
        fm.executePendingTransactions()
        val detail = fm.findFragmentById(R.id.container_fragment).view as TextView
        assertEquals("Bea\n+34 600-11", detail.text)
        assertEquals(1, fm.backStackEntryCount)

        detail.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.DIAL", dial.action)
        // Uri.fromParts encodes the number, and schemeSpecificPart decodes it back with its spaces
        // and dash.
        assertEquals("+34 600-11", dial.data!!.schemeSpecificPart)
    }

    @Test
    fun unknownKindsThrow() {
        val view = View(Robolectric.setupActivity(MainActivity::class.java))
        val contact = Contact("Ana", "555")
        assertThrows(NullPointerException::class.java) { FragmentClickListener(4, view, contact).onClick(view) }
        assertThrows(NullPointerException::class.java) { ContactActionListener(3, view, contact).onClick(view) }
    }
}
