package unnamed;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SelfieVsPrintedFaceFragment extends ViewBindingFragment {
    public final ResultStatus generalResult;

    public final LazyValue selfieImageBytes;
    public final LazyValue printedFaceImageBytes;

    public SelfieVsPrintedFaceFragment(ResultStatus generalResult) {
        super();
        Intrinsics.checkNotNullParameter(generalResult, "generalResult");
        this.generalResult = generalResult;
        this.selfieImageBytes = new LazyValue(ImageSource.SELFIE);
        this.printedFaceImageBytes = new LazyValue(ImageSource.PRINTED_FACE);
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Reading these statics makes sure the binding classes are initialized before inflating.
        int sdkInt = SelfieVsPrintedFaceBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingMappers.mapper;
        SelfieVsPrintedFaceBinding inflate = (SelfieVsPrintedFaceBinding) BindingHelper.inflate(layoutInflater, com.zenratro.vdappsaas.R.layout.page_selfie_vs_printed_face, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ImageView selfieImage = ((SelfieVsPrintedFaceBinding) getBinding()).selfieImage;
        LazyValue lazyValue = this.selfieImageBytes;
        selfieImage.setImageBitmap(BitmapFactory.decodeByteArray((byte[]) lazyValue.getValue(), 0, ((byte[]) lazyValue.getValue()).length));

        byte[] value = (byte[]) this.printedFaceImageBytes.getValue();
        Unit unit = null;
        if (value != null) {
            ImageView printedFaceImage = ((SelfieVsPrintedFaceBinding) getBinding()).printedFaceImage;
            printedFaceImage.setImageBitmap(BitmapFactory.decodeByteArray(value, 0, value.length));
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            View containerPrintedFace = ((SelfieVsPrintedFaceBinding) getBinding()).containerPrintedFace;
            Intrinsics.checkNotNullExpressionValue(containerPrintedFace, "containerPrintedFace");
            PropertyDescriptor[] propertyDescriptorArr = NameFormat.delegatedProperties;
            containerPrintedFace.setVisibility(8);
            View view2 = ((SelfieVsPrintedFaceBinding) getBinding()).relatedPrintedFaceView;
            Intrinsics.checkNotNullExpressionValue(view2, "");
            view2.setVisibility(8);
        }

        ResultStatus generalResult = this.generalResult;
        SelfieVsPrintedFaceBinding selfieVsPrintedFaceBinding = (SelfieVsPrintedFaceBinding) this.getBinding();
        SelfieVsPrintedFaceBindingImpl selfieVsPrintedFaceBindingImpl = (SelfieVsPrintedFaceBindingImpl) selfieVsPrintedFaceBinding;
        selfieVsPrintedFaceBindingImpl.generalResult = generalResult;
        synchronized (selfieVsPrintedFaceBindingImpl) {
            selfieVsPrintedFaceBindingImpl.dirtyFlags |= 1L;
        }
        selfieVsPrintedFaceBindingImpl.executePendingBindings();
        selfieVsPrintedFaceBindingImpl.invalidateAll();
        List list = SummaryTableActivity.summaryItems;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListSummaryData");
            throw null;
        }

        Iterable iterable = (Iterable) list;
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
        String str = summaryField != null ? summaryField.value : null;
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
        String str5 = summaryField2 != null ? summaryField2.value : null;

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
        String str6 = summaryField3 != null ? summaryField3.value : null;

        if (str6 != null) {
            str4 = Strings.replace(str6, " ", "/");
        }

        if (str != null) {
            SelfieVsPrintedFaceBinding binding = (SelfieVsPrintedFaceBinding) getBinding();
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

        if (str2 == null) {
            View view3 = ((SelfieVsPrintedFaceBinding) getBinding()).tvNames;
            Intrinsics.checkNotNullExpressionValue(view3, "tvNames");
            PropertyDescriptor[] propertyDescriptorArr3 = NameFormat.delegatedProperties;
            view3.setVisibility(8);
        }

        if (str4 != null) {
            ((SelfieVsPrintedFaceBinding) getBinding()).setBirthDate(str4);
            str3 = str4;
        }

        if (str3 == null) {
            View view4 = ((SelfieVsPrintedFaceBinding) getBinding()).tvBirth;
            Intrinsics.checkNotNullExpressionValue(view4, "tvBirth");
            PropertyDescriptor[] propertyDescriptorArr4 = NameFormat.delegatedProperties;
            view4.setVisibility(8);
        }
    }
}
