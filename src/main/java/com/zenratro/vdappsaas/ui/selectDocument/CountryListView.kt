package com.zenratro.vdappsaas.ui.selectDocument

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The country picker list. It stands where the screen had a Compose `CountryList` (Jetpack Compose is
 * not available here): a plain RecyclerView whose content is set through [setContent].
 */
class CountryListView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /** Builds the list's content; content calls [CountryList]. */
    fun setContent(content: CountryListView.() -> Unit) {
        content()
    }

    /** Shows items, one row each; tapping a row hands its item to onCountrySelected. */
    @Suppress("FunctionName")
    fun CountryList(items: List<String>, onCountrySelected: (String) -> Unit) {
        adapter = CountryAdapter(items, onCountrySelected)
    }

    private class CountryAdapter(
        private val items: List<String>,
        private val onCountrySelected: (String) -> Unit
    ) : RecyclerView.Adapter<CountryAdapter.Row>() {

        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
            return Row(view)
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val country = items[position]
            holder.text.text = country
            holder.text.setOnClickListener { _: View -> onCountrySelected(country) }
        }

        override fun getItemCount(): Int = items.size
    }
}
