/*
 * Runs a document-selection screen with two panes: a self-classification pane with a country
 * selector button, and a country list pane. setupViews sorts the country names that key
 * countryMap, moves the name matching the companion countryCode to the front, and renders them
 * through the Compose CountryList. Choosing a country, any viewState emission, or a back press
 * while the list pane is visible all return to the self-classification pane. The companion
 * countryList and countryCode must be assigned before the screen is set up.
 */
package com.zenratro.vdappsaas.ui.selectDocument

import android.view.View

import androidx.activity.viewModels
import androidx.core.view.isVisible

import java.util.Collections
import java.util.HashMap
import java.util.Locale

import unnamed.AvailableDocumentType
import unnamed.BindingActivity
import unnamed.LambdaDispatch
import unnamed.SelectDocumentBinding
import unnamed.SelectDocumentViewModel
import unnamed.hide
import unnamed.observe
import unnamed.show

class SelectDocumentActivity : BindingActivity() {

    companion object {
        @JvmField
        var countryList: List<AvailableDocumentType>? = null
        /**
         * Read in setupViews, so it must be assigned before this activity starts, or an
         * UninitializedPropertyAccessException is thrown.
         */
        lateinit var countryCode: String
        const val TAG = "SelectDocumentActivity"
    }

    val viewModel by viewModels<SelectDocumentViewModel>()

    @JvmField
    val countryMap: Lazy<HashMap<String, String>> = lazy {
        SupportedCountry.createCountryMap(this, countryList)
    }

    override fun bindEvents() {
        observe(viewModel.viewState) {
            showSelfClassification()
        }
    }

    override fun createBinding() = SelectDocumentBinding.inflate(layoutInflater)

    override fun setupState() {
        (binding as SelectDocumentBinding).viewModel = viewModel
    }

    override fun onBackPressed() {
        if ((binding as SelectDocumentBinding).selectDocumentByCountryContainer.isVisible) showSelfClassification()
        else finish()
    }

    fun showSelfClassification() {
        val binding = binding as SelectDocumentBinding
        binding.selfClassificationContainer.show()
        binding.selectDocumentByCountryContainer.hide()
        binding.selectorByCountry.show()
    }

    override fun setupViews() {
        // The keys are compared below against a resolved display name, so they are treated as
        // country names, not codes.
        val countries = countryMap.value.keys.toMutableList()
        countries.sort()
        var countryName = countryCode
        val res = resources
        // Long codes are looked up as string resources, two-letter codes as ISO countries
        if (countryName.length > 2) {
            val identifier = res.getIdentifier(countryName.replace("-", "_"), "string", packageName)
            if (identifier != 0) {
                countryName = res.getString(identifier)
            }
        } else {
            countryName = Locale(countryName, countryName).displayCountry
        }
        // Example: with [Argentina, Chile, Spain] and "Spain", index 2 is swapped with 0, giving
        // [Spain, Chile, Argentina]. The rest of the list is then not fully sorted. With no match,
        // the index is 0 and the swap changes nothing.
        val index = if (countries.contains(countryName)) {
            countries.indexOf(countryName)
        } else 0
        Collections.swap(countries, 0, index)

        val binding = binding as SelectDocumentBinding

        binding.selectorList.setContent {

            // The index passed on is taken from the reordered list, not the sorted one.
            CountryList(
                items = countries,
                onCountrySelected = { selectedCountry ->
                    binding.selectorByCountry.text = selectedCountry
                    showSelfClassification()
                    LambdaDispatch(binding, this@SelectDocumentActivity, countries, 6).invoke(countries.indexOf(selectedCountry))
                }
            )
        }

        binding.toolbar.ivClose.visibility = View.GONE
    }
}
