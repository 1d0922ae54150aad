/*
 * Checks SelectDocumentActivity on a plain Application, with the screen's static countryCode and
 * countryList set before the activity is built. start() seeds four document types across three
 * countries, with FR as the current country. rows() forces a measure and layout of the selector
 * list so that its row TextViews exist and can be read. The tests cover the list order, the
 * initial visibility of the containers, a row click and the two steps of back.
 */
package com.zenratro.vdappsaas.ui.selectDocument

import android.app.Application
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AvailableDocumentType
import unnamed.SelectDocumentBinding
import java.util.Locale

/** The document-selection screen lists the countries with the current one first and picks one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectDocumentScreenTest {

    private fun start(): SelectDocumentActivity {
        // Fixed to English so that the country names compared below don't depend on the machine's
        // locale.
        Locale.setDefault(Locale.ENGLISH)
        // France has two types here, yet the list shows three rows for four types, so each country
        // appears once.
        SelectDocumentActivity.countryCode = "FR"
        SelectDocumentActivity.countryList = listOf(type("ES_IDCard_2015", "ES", "ES_ID"), type("FR_IDCard_2021", "FR", "FR_ID"),
            type("FR_DrivingLicense_2013", "FR", "FR_DL"), type("DE_IDCard_2010", "DE", "DE_ID"))
        return Robolectric.buildActivity(SelectDocumentActivity::class.java).setup().get()
    }

    private fun type(id: String, country: String, group: String) =
        AvailableDocumentType(country, id, "ID1", listOf(group), listOf("front"), id, id, "IDCard", listOf("EU"), listOf(1))

    private fun rows(activity: SelectDocumentActivity): List<String> {
        val list = (activity.getBinding() as SelectDocumentBinding).selectorList
        // Measured and laid out by hand at 1000x2000 so the list creates its row views; until then
        // childCount can be zero.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // Each row is cast to TextView, so a row of any other view type throws ClassCastException.
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun currentCountryIsListedFirstAndTheScreenOpensOnSelfClassification() {
        val activity = start()
        val binding = activity.getBinding() as SelectDocumentBinding
        // Sorted [France, Germany, Spain]; France already first, so the swap changes nothing.
        assertEquals(listOf("France", "Germany", "Spain"), rows(activity))
        assertEquals(View.VISIBLE, binding.selfClassificationContainer.visibility)
        assertEquals(View.GONE, binding.selectDocumentByCountryContainer.visibility)
        assertEquals(View.GONE, binding.toolbar.ivClose.visibility)
        assertEquals(activity.viewModel, binding.viewModel)
    }

    @Test
    fun pickingACountryShowsItAndClosesThePicker() {
        val activity = start()
        val binding = activity.getBinding() as SelectDocumentBinding
        // The picker is opened by setting its visibility directly instead of tapping the selector.
        binding.selectDocumentByCountryContainer.visibility = View.VISIBLE
        val list = binding.selectorList
        // rows() is called here only for its layout, so that child 2 exists.
        rows(activity)
        // In the order [France, Germany, Spain], index 2 is Spain.
        list.getChildAt(2).performClick()
        assertEquals("Spain", binding.selectorByCountry.text.toString())
        assertEquals(View.GONE, binding.selectDocumentByCountryContainer.visibility)
        assertEquals(View.VISIBLE, binding.selfClassificationContainer.visibility)
    }

    @Test
    fun backClosesThePickerFirstThenTheScreen() {
        val activity = start()
        val binding = activity.getBinding() as SelectDocumentBinding
        binding.selectDocumentByCountryContainer.visibility = View.VISIBLE
        // The first back only hides the open picker; the second back finishes the screen.
        activity.onBackPressed()
        assertEquals(View.GONE, binding.selectDocumentByCountryContainer.visibility)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
