/*
 * Maps Android data-binding layout resource ids to their generated binding classes so that binding
 * inflation can find the right class for a root view. A static table gives each of the 14 known
 * layouts an index from 1 to 14. getDataBinder looks up that index, checks the root view's tag
 * against the exact string expected for that layout, and then builds the matching binding. Layouts
 * not in the table yield null. getDataBinders names one further mapper, from the androidx base
 * adapters library. The table is filled once when the class loads and is only read after that.
 */
package com.zenratro.vdappsaas;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.LoginBindingImpl;
import unnamed.OnboardBinding;
import unnamed.SelectTypeVerificationBinding;
import unnamed.ActivitySelectDocumentBinding;
import unnamed.BaseBinderMapper;
import unnamed.BindingHelper;
import unnamed.FragmentConfirmStartVerificationBinding;
import unnamed.FragmentCustomizeOnboardingBinding;
import unnamed.FragmentCustomizeOnboardingStepLivenessDetectionBinding;
import unnamed.FragmentCustomizeOnboardingStepNfcBinding;
import unnamed.FragmentCustomizeOnboardingStepVideoRecordingBinding;
import unnamed.ItemSelectDocumentBinding;
import unnamed.PageSelfieVsPrintedFaceBinding;
import unnamed.StatusItemBinding;
import unnamed.StatusSummaryBinding;
import unnamed.TextUtil;
import unnamed.ToolbarBinding;

public class DataBinderMapperImpl extends BaseBinderMapper {
    /**
     * Keys are layout resource ids and values are the case indices used in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here,
     * and indices must start at 1.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 14 matches the puts below. A new layout needs a put here and a matching
        // case in getDataBinder with the same index.
        SparseIntArray sparseIntArray = new SparseIntArray(14);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_login, 1);
        sparseIntArray.put(R.layout.activity_select_document, 2);
        sparseIntArray.put(R.layout.fragment_confirm_start_verification, 3);
        sparseIntArray.put(R.layout.fragment_customize_onboarding, 4);
        sparseIntArray.put(R.layout.fragment_customize_onboarding_step_liveness_detection, 5);
        sparseIntArray.put(R.layout.fragment_customize_onboarding_step_nfc, 6);
        sparseIntArray.put(R.layout.fragment_customize_onboarding_step_video_recording, 7);
        sparseIntArray.put(R.layout.fragment_select_type_onboarding, 8);
        sparseIntArray.put(R.layout.fragment_start_customize_onboarding, 9);
        sparseIntArray.put(R.layout.fragment_summary, 10);
        sparseIntArray.put(R.layout.item_select_document, 11);
        sparseIntArray.put(R.layout.item_status_summry_result, 12);
        sparseIntArray.put(R.layout.page_selfie_vs_printed_face, 13);
        sparseIntArray.put(R.layout.toolbar, 14);
    }

    /**
     * Builds a new single-element list on every call, holding the base adapters mapper.
     */
    @Override // unnamed.BaseBinderMapper
    public final List getDataBinders() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    // Creates the binding for a single root view, after checking that its tag matches the layout.
    @Override // unnamed.BaseBinderMapper
    public final BindingHelper getDataBinder(View view, int i) {
        // An id missing from the table gives 0, which skips the tag check and falls through to the
        // null return.
        int layoutType = layoutIds.get(i);
        if (layoutType > 0) {
            Object tag = view.getTag();
            // Only a known layout reaches this check, and for it a missing tag is an error rather
            // than a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutType) {
                case 1:
                    // Unlike every other case, the expected tag here names the layout-v21 folder.
                    // A view tagged "layout/activity_login_0" would therefore throw here instead
                    // of binding.
                    if (!"layout-v21/activity_login_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for activity_login is invalid. Received: ", tag));
                    }
                    return new LoginBindingImpl(view);
                case 2:
                    if (!"layout/activity_select_document_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for activity_select_document is invalid. Received: ", tag));
                    }
                    return new ActivitySelectDocumentBinding(view);
                case 3:
                    if (!"layout/fragment_confirm_start_verification_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_confirm_start_verification is invalid. Received: ", tag));
                    }
                    return new FragmentConfirmStartVerificationBinding(view);
                case 4:
                    if (!"layout/fragment_customize_onboarding_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_customize_onboarding is invalid. Received: ", tag));
                    }
                    return new FragmentCustomizeOnboardingBinding(view);
                case 5:
                    if (!"layout/fragment_customize_onboarding_step_liveness_detection_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_customize_onboarding_step_liveness_detection is invalid. Received: ", tag));
                    }
                    return new FragmentCustomizeOnboardingStepLivenessDetectionBinding(view);
                case 6:
                    if (!"layout/fragment_customize_onboarding_step_nfc_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_customize_onboarding_step_nfc is invalid. Received: ", tag));
                    }
                    return new FragmentCustomizeOnboardingStepNfcBinding(view);
                case 7:
                    if (!"layout/fragment_customize_onboarding_step_video_recording_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_customize_onboarding_step_video_recording is invalid. Received: ", tag));
                    }
                    return new FragmentCustomizeOnboardingStepVideoRecordingBinding(view);
                case 8:
                    if (!"layout/fragment_select_type_onboarding_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_select_type_onboarding is invalid. Received: ", tag));
                    }
                    // Binding class names do not always follow layout names. Index 8 builds
                    // SelectTypeVerificationBinding, 9 builds OnboardBinding, 10 builds
                    // StatusSummaryBinding and 12 builds StatusItemBinding, so check the case
                    // index rather than the class name when changing a mapping.
                    return new SelectTypeVerificationBinding(view);
                case 9:
                    if (!"layout/fragment_start_customize_onboarding_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_start_customize_onboarding is invalid. Received: ", tag));
                    }
                    return new OnboardBinding(view);
                case 10:
                    if (!"layout/fragment_summary_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for fragment_summary is invalid. Received: ", tag));
                    }
                    return new StatusSummaryBinding(view);
                case 11:
                    if (!"layout/item_select_document_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for item_select_document is invalid. Received: ", tag));
                    }
                    return new ItemSelectDocumentBinding(view);
                case 12:
                    // The tag string must match the layout resource name character for character,
                    // including the spelling "summry".
                    if (!"layout/item_status_summry_result_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for item_status_summry_result is invalid. Received: ", tag));
                    }
                    return new StatusItemBinding(view);
                case 13:
                    if (!"layout/page_selfie_vs_printed_face_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for page_selfie_vs_printed_face is invalid. Received: ", tag));
                    }
                    return new PageSelfieVsPrintedFaceBinding(view);
                case 14:
                    if (!"layout/toolbar_0".equals(tag)) {
                        throw new IllegalArgumentException(TextUtil.concat("The tag for toolbar is invalid. Received: ", tag));
                    }
                    return new ToolbarBinding(view);
                // The table only holds indices 1 to 14, so this branch is reached only if the
                // table and the switch drift apart; it then returns null.
                default:
                    break;
            }
        }
        return null;
    }

    // No layout here binds multiple root views; only the tag is validated.
    @Override // unnamed.BaseBinderMapper
    public final BindingHelper getDataBinder(View[] views, int i) {
        // Returning early keeps views[0] below from throwing on an empty array.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. For a known layout a missing tag throws; otherwise
        // every path returns null.
        if (layoutIds.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
