package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.R;

/**
 * The binding that the data-binding mapper creates for layout activity_select_document: the country
 * selector opens the country list; each document choice starts the onboarding for its group of the
 * selected country (the loading screen, TYPE_START_ON_BOARDING_EXTRA).
 */
public class ActivitySelectDocumentBinding extends SelectDocumentBinding {
    public ActivitySelectDocumentBinding(View root) {
        super(root);
        idCardLayout.tvDocument.setText(R.string.id_card);
        drivingLicenseLayout.tvDocument.setText(R.string.driving_license);
    }

    @Override
    public void setViewModel(SelectDocumentViewModel viewModel) {
        this.mViewModel = viewModel;
        selectorByCountry.setOnClickListener(view -> {
            selfClassificationContainer.setVisibility(View.GONE);
            selectDocumentByCountryContainer.setVisibility(View.VISIBLE);
        });
        idCardLayout.root.setOnClickListener(view -> ContextKey.startWorkingActivity(view.getContext(),
                new OnBoardingType(viewModel.idCardGroup, viewModel.getMIDCardIdsList())));
        drivingLicenseLayout.root.setOnClickListener(view -> ContextKey.startWorkingActivity(view.getContext(),
                new OnBoardingType(viewModel.drivingLicenseGroup, viewModel.getMDrivingLicenseIdsList())));
    }
}
