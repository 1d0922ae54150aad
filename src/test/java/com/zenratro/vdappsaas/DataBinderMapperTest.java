/*
 * Checks the generated data-binding mapper against the app's layouts under Robolectric. Each
 * layout is inflated with the app theme and no parent, then handed to the mapper with its id. The
 * resulting binding must exist and wrap that same root. Typed casts then check the views and
 * included layouts that each binding exposes. A layout outside the map yields null, and a root
 * inflated from one layout but passed with another layout's id is rejected.
 */
package com.zenratro.vdappsaas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LoginBindingImpl;
import unnamed.ActivitySelectDocumentBinding;
import unnamed.BindingHelper;
import unnamed.FragmentConfirmStartVerificationBinding;
import unnamed.StatusSummaryBinding;
import unnamed.PageSelfieVsPrintedFaceBinding;
import unnamed.ToolbarBinding;

/** The app's data-binding mapper binds each of its layouts (checked by root tag) and nothing else. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    /**
     * The AppTheme wrapper lets layouts that use theme attributes inflate under the plain
     * Application.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private BindingHelper bind(int layoutId) {
        // With no parent and attachToRoot set to false, the inflated view is itself the root that
        // the binding has to wrap.
        View root = inflater.inflate(layoutId, null, false);
        BindingHelper binding = mapper.getDataBinder(root, layoutId);
        assertNotNull(binding);
        assertSame(root, binding.getRoot());
        return binding;
    }

    @Test
    public void everyMappedLayoutGetsItsBindingWithItsViews() {
        LoginBindingImpl login = (LoginBindingImpl) bind(R.layout.activity_login);
        assertNotNull(login.lopd);
        assertNotNull(login.tvError);
        ActivitySelectDocumentBinding select = (ActivitySelectDocumentBinding) bind(R.layout.activity_select_document);
        assertNotNull(select.selectorList);
        // The toolbar and idCardLayout are included layouts, so they appear as nested bindings
        // with their own views.
        assertNotNull(select.toolbar.ivClose);
        assertNotNull(select.idCardLayout.getRoot());
        FragmentConfirmStartVerificationBinding confirm =
                (FragmentConfirmStartVerificationBinding) bind(R.layout.fragment_confirm_start_verification);
        assertNotNull(confirm.btnStart);
        StatusSummaryBinding summary = (StatusSummaryBinding) bind(R.layout.fragment_summary);
        assertNotNull(summary.viewPager2);
        assertNotNull(summary.summaryTable);
        assertNotNull(summary.videoItem.getRoot());
        PageSelfieVsPrintedFaceBinding page = (PageSelfieVsPrintedFaceBinding) bind(R.layout.page_selfie_vs_printed_face);
        assertNotNull(page.printedFaceImage);
        assertNotNull(((ToolbarBinding) bind(R.layout.toolbar)).ivClose);
        int[] others = {
                R.layout.fragment_customize_onboarding,
                R.layout.fragment_customize_onboarding_step_liveness_detection,
                R.layout.fragment_customize_onboarding_step_nfc,
                R.layout.fragment_customize_onboarding_step_video_recording,
                R.layout.fragment_select_type_onboarding,
                R.layout.fragment_start_customize_onboarding,
                R.layout.item_select_document,
                R.layout.item_status_summry_result,
        };
        for (int layoutId : others) {
            bind(layoutId);
        }
        // The six layouts bound above plus the eight in others make 14. So the size check means
        // the map holds no layout that this test has not bound.
        assertEquals(14, DataBinderMapperImpl.layoutIds.size());
    }

    @Test
    public void aLayoutOutsideTheMapIsNotBound() {
        View root = inflater.inflate(R.layout.item_summary_table, null, false);
        // item_summary_table inflates without error but is not in the map, so no binding is
        // returned.
        assertNull(mapper.getDataBinder(root, R.layout.item_summary_table));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aRootWithAnotherLayoutsTagIsRejected() {
        View root = inflater.inflate(R.layout.toolbar, null, false);
        // The root carries the toolbar layout's tag, which does not match item_select_document, so
        // the mapper throws.
        mapper.getDataBinder(root, R.layout.item_select_document);
    }
}
