/*
 * Fragment page that shows a selfie beside a printed-face image and fills in a name and birth date
 * from the shared summary list. The constructor keeps the overall result and sets up lazy byte
 * arrays for both images. createBinding inflates the page, and setupViews decodes the images,
 * binds the result, and looks up three summary entries by key. A missing printed face, name or
 * birth date hides its view instead of leaving it blank, and the listener and observer hooks are
 * empty.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zenratro.vdappsaas.DataBinderMapperImpl;

import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SelfieVsPrintedFaceFragment extends ViewBindingFragment {
    public final ResultStatus generalResult;

    public final Lazy selfieImageBytes;
    public final Lazy printedFaceImageBytes;

    public SelfieVsPrintedFaceFragment(ResultStatus generalResult) {
        super();
        Intrinsics.checkNotNullParameter(generalResult, "generalResult");
        this.generalResult = generalResult;
        // The ImageSource initializers produce the image bytes on the first getValue and are
        // cached afterwards, so the repeated reads in setupViews do not reload them.
        this.selfieImageBytes = LazyKt.lazy(ImageSource.SELFIE);
        this.printedFaceImageBytes = LazyKt.lazy(ImageSource.PRINTED_FACE);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Reading these statics makes sure the binding classes are initialized before inflating.
        int sdkInt = PageSelfieVsPrintedFaceBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingMappers.mapper;
        // Inflation uses a null parent, so the layout's root is not attached to any container
        // here.
        PageSelfieVsPrintedFaceBinding inflate = (PageSelfieVsPrintedFaceBinding) BindingHelper.inflate(layoutInflater, com.zenratro.vdappsaas.R.layout.page_selfie_vs_printed_face, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageView selfieImage = ((PageSelfieVsPrintedFaceBinding) getBinding()).selfieImage;
        Lazy lazyValue = this.selfieImageBytes;
        // The selfie is required: its bytes are decoded without a null check, and the second
        // getValue returns the cached array for the length.
        selfieImage.setImageBitmap(BitmapFactory.decodeByteArray((byte[]) lazyValue.getValue(), 0, ((byte[]) lazyValue.getValue()).length));

        // The printed face is optional. unit stays null when there are no bytes, and that null is
        // what triggers the hiding below.
        byte[] value = (byte[]) this.printedFaceImageBytes.getValue();
        Unit unit = null;
        if (value != null) {
            ImageView printedFaceImage = ((PageSelfieVsPrintedFaceBinding) getBinding()).printedFaceImage;
            printedFaceImage.setImageBitmap(BitmapFactory.decodeByteArray(value, 0, value.length));
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            View containerPrintedFace = ((PageSelfieVsPrintedFaceBinding) getBinding()).containerPrintedFace;
            Intrinsics.checkNotNullExpressionValue(containerPrintedFace, "containerPrintedFace");
            KProperty[] propertyDescriptorArr = NameFormat.delegatedProperties;
            // 8 is View.GONE, so both the container and the related view stop taking layout space.
            containerPrintedFace.setVisibility(8);
            View view2 = ((PageSelfieVsPrintedFaceBinding) getBinding()).relatedPrintedFaceView;
            Intrinsics.checkNotNullExpressionValue(view2, "");
            view2.setVisibility(8);
        }

        ResultStatus generalResult = this.generalResult;
        PageSelfieVsPrintedFaceBinding selfieVsPrintedFaceBinding = (PageSelfieVsPrintedFaceBinding) this.getBinding();
        PageSelfieVsPrintedFaceBinding selfieVsPrintedFaceBindingImpl = selfieVsPrintedFaceBinding;
        // Setting the result, marking dirty bit 1 under the binding's lock, then executing pending
        // bindings pushes the new result to the views at once. invalidateAll then marks everything
        // for the next pass.
        selfieVsPrintedFaceBindingImpl.generalResult = generalResult;
        synchronized (selfieVsPrintedFaceBindingImpl) {
            selfieVsPrintedFaceBindingImpl.dirtyFlags |= 1L;
        }
        selfieVsPrintedFaceBindingImpl.executePendingBindings();
        selfieVsPrintedFaceBindingImpl.invalidateAll();
        List list = SummaryTableActivity.summaryItems;
        // If the static summary list was never set, this throws
        // UninitializedPropertyAccessException naming mListSummaryData.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListSummaryData");
            throw null;
        }

        Iterable iterable = (Iterable) list;
        // Each of the three lookups scans the whole list from the start and keeps the first entry
        // whose key matches. Its modifiedData is used, and a missing entry gives null.
        Iterator it = iterable.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((SummaryField) next).key, "PD_Name_Out")) {
                obj = next;
                break;
            }
        }
        SummaryField summaryField = (SummaryField) obj;
        String str = summaryField != null ? summaryField.modifiedData : null;
        String str2 = null;
        String str3 = null;
        String str4 = null;

        Iterator it2 = iterable.iterator();
        Object obj2;
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            Object next2 = it2.next();
            if (Intrinsics.areEqual(((SummaryField) next2).key, "PD_LastName_Out")) {
                obj2 = next2;
                break;
            }
        }
        SummaryField summaryField2 = (SummaryField) obj2;
        String str5 = summaryField2 != null ? summaryField2.modifiedData : null;

        Iterator it3 = iterable.iterator();
        Object obj3;
        while (true) {
            if (!it3.hasNext()) {
                obj3 = null;
                break;
            }
            Object next3 = it3.next();
            if (Intrinsics.areEqual(((SummaryField) next3).key, "PD_BirthDate_Out")) {
                obj3 = next3;
                break;
            }
        }
        SummaryField summaryField3 = (SummaryField) obj3;
        String str6 = summaryField3 != null ? summaryField3.modifiedData : null;

        // Spaces in the birth date become slashes; for example, "ab cd" becomes "ab/cd".
        if (str6 != null) {
            str4 = str6.replace(" ", "/");
        }

        // The name is shown only when a first name exists. Each part is lowercased with
        // Locale.ROOT, so the result does not depend on the device locale, and is then passed to
        // capitalize. A last name, if present, is appended after one space.
        if (str != null) {
            PageSelfieVsPrintedFaceBinding binding = (PageSelfieVsPrintedFaceBinding) getBinding();
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String capitalize = NameFormat.capitalize(lowerCase);
            if (str5 != null) {
                String lowerCase2 = str5.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                str5 = NameFormat.capitalize(lowerCase2);
            }
            binding.setName(capitalize + (str5 != null ? " " + str5 : ""));
            str2 = str;
        }

        // A last name alone is not shown: str2 is set only from the first name, so a missing first
        // name hides tvNames.
        if (str2 == null) {
            View view3 = ((PageSelfieVsPrintedFaceBinding) getBinding()).tvNames;
            Intrinsics.checkNotNullExpressionValue(view3, "tvNames");
            KProperty[] propertyDescriptorArr3 = NameFormat.delegatedProperties;
            view3.setVisibility(8);
        }

        if (str4 != null) {
            ((PageSelfieVsPrintedFaceBinding) getBinding()).setBirthDate(str4);
            str3 = str4;
        }

        // tvBirth is hidden when no birth date entry was found.
        if (str3 == null) {
            View view4 = ((PageSelfieVsPrintedFaceBinding) getBinding()).tvBirth;
            Intrinsics.checkNotNullExpressionValue(view4, "tvBirth");
            KProperty[] propertyDescriptorArr4 = NameFormat.delegatedProperties;
            view4.setVisibility(8);
        }
    }
}
