/*
 * Shows a summary by adding a SummaryFragment to containerSummary. Its inputs sit in companion
 * fields that other code fills before launch. An ApplyData view state calls setupViews again, and
 * a SummaryImage state is ignored. Back presses do nothing.
 */
package com.zenratro.vdappsaas.ui.summary

import androidx.activity.viewModels

import unnamed.ComponentHolderActivity
import unnamed.SummaryBinding
import unnamed.SummaryFragment
import unnamed.SummaryViewModel
import unnamed.SummaryViewState
import unnamed.addFragment
import unnamed.observe

class SummaryTableActivity : ComponentHolderActivity(3) {

    companion object {
        @JvmField
        var summaryItems: List<Any>? = null
        @JvmField
        var summaryImage: ByteArray? = null
        @JvmField
        var summaryThumbnail: ByteArray? = null
        @JvmField
        var summaryDocumentBack: ByteArray? = null
        @JvmField
        var summaryDocument: ByteArray? = null
    }

    private val viewModel by viewModels<SummaryViewModel>()

    override fun onBackPressed() = Unit

    override fun observeViewModel() {
        observe(viewModel.viewState) {
            when(it) {
                is SummaryViewState.SummaryImage -> Unit
                // Each ApplyData emission runs addFragment again with a new SummaryFragment
                // instance.
                SummaryViewState.ApplyData -> setupViews()
            }
        }
    }

    override fun inflateBinding() = SummaryBinding.inflate(layoutInflater)

    override fun bindData() = Unit

    override fun setupViews() {
        addFragment((binding as SummaryBinding).containerSummary.id, SummaryFragment(viewModel))
    }

    override fun onDetachedFromWindow() {
        // Only the document and thumbnail bytes are released here. summaryItems, summaryImage and
        // summaryDocumentBack keep their values until reassigned.
        super.onDetachedFromWindow()
        summaryDocument = null
        summaryThumbnail = null
    }
}
