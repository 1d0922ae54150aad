/*
 * Loading screen that sets up the onboarding backend in onCreate and then requests configuration
 * for the WorkingType parsed from the intent extras. onCreate fills the static
 * OnboardingController fields, and it builds an ApiClient on ErrorFormatter with a fresh
 * controller as its result delegate. The client uses an OkHttp client and lenient JSON. Each
 * viewState emission calls getConfiguration. State results go to WorkingResultHandler with kind 1,
 * and an OnBoardingError opens a blocking dialog that either recreates the activity or finishes
 * it. For StartAppType, contextual data is also gathered.
 */
package com.zenratro.vdappsaas.ui.working

import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.zenratro.vdappsaas.R

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient
import okhttp3.Protocol

import unnamed.ApiClient
import unnamed.BackendSettings
import unnamed.ErrorReporter
import unnamed.Logger2
import unnamed.OnBoardingError
import unnamed.WorkingResultHandler
import unnamed.ComponentHolderActivity
import unnamed.ContextualDataInitializer
import unnamed.ErrorFormatter
import unnamed.LoggerHolder
import unnamed.StatsController
import unnamed.DialogHolder
import unnamed.IUserPreferencesDataStore
import unnamed.LoaderViewModel
import unnamed.UserSession
import unnamed.OnBoardingType
import unnamed.OnboardingController
import unnamed.SelectDocumentType
import unnamed.StatsService
import unnamed.StartAppType
import unnamed.UserPreferencesState
import unnamed.WorkingBinding
import unnamed.WorkingType
import unnamed.observe

class WorkingActivity : ComponentHolderActivity(4) {

    companion object{
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun parseType(intent: Intent): WorkingType {
            val type = intent.getStringExtra("TYPE_KEY_EXTRA")
            return when(type) {
                "TYPE_LOGIN_EXTRA" -> {
                    val user = requireNotNull(intent.getStringExtra("LOGIN_USER_KEY_EXTRA"))
                    val password = requireNotNull(intent.getStringExtra("LOGIN_PASSWORD_KEY_EXTRA"))
                    UserSession(user, password)
                }
                "TYPE_SELECT_DOCUMENT_EXTRA" -> SelectDocumentType
                "TYPE_START_APP_EXTRA" -> StartAppType
                "TYPE_START_ON_BOARDING_EXTRA" -> {
                    val group = requireNotNull(intent.getStringExtra("START_ON_BOARDING_DOCUMENT_IDS_GROUP_EXTRA"))
                    val ids = requireNotNull(intent.getStringArrayListExtra("START_ON_BOARDING_DOCUMENT_IDS_TO_SEARCH_EXTRA"))
                    OnBoardingType(group, ids.toList())
                }
                else -> throw IllegalArgumentException("Unexpected Type: $type")
            }
        }
    }

    lateinit var mIUserPreferencesDataStore: IUserPreferencesDataStore
    lateinit var mIUserPreferencesDataStoreState: UserPreferencesState
    val viewModel by viewModels<LoaderViewModel>(
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun bindData() = Unit

    override fun inflateBinding() = WorkingBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        observe(viewModel.viewState) {
            // The intent is parsed again on every emission, so a bad extra fails here too, not
            // only in onCreate.
            viewModel.getConfiguration(parseType(intent))
        }
        observe(viewModel.state) { WorkingResultHandler(this, 1).invoke(it) }
        observe(LoaderViewModel.onboardingFlow) {
            // Only OnBoardingError values open the dialog; all other onboarding values are ignored
            // here.
            if (it is OnBoardingError) {
                showErrorDialog(it.llError.onboardingErrorMessage())
            }
        }
    }

    /**
     * KeyPath("**") matches every layer. A transparent color under SRC_ATOP keeps each drawn
     * pixel's own color.
     */
    override fun setupViews() {
        (binding as WorkingBinding).lottieAnimationView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            SimpleLottieValueCallback<ColorFilter> { PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP) }
        )
    }

    /**
     * The dialog cannot be dismissed, so the user must pick one button. "Repeat" recreates the
     * activity, which runs onCreate and the whole setup again.
     */
    fun showErrorDialog(message: String) {
        val dialog = DialogHolder(this, R.string.procces_onboarding_cancel, null)
        dialog.attachInfo { _, info -> info.text = message }
        dialog.setPositiveButton(getString(R.string.repeat)) { recreate() }
        dialog.setNegativeButton(getString(R.string.back_home)) { finish() }
        dialog.dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Back presses are swallowed, so the loading screen can only be left through the error dialog
     * or by code.
     */
    override fun onBackPressed() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = applicationContext
        // Read after super.onCreate, so it must be assigned by then.
        val store = mIUserPreferencesDataStore
        if (context == null) {
            throw NullPointerException("Context must not be null, baseUrl must not be null and apikey must not be null")
        }
        // These statics are written before the ApiClient is built, and the same controller
        // instance later becomes ErrorFormatter.resultDelegate.
        OnboardingController.appContext = context
        OnboardingController.captureSession = StatsService(context)
        val controller = OnboardingController()
        OnboardingController.instance = controller
        Logger2.debug(OnboardingController.tag, "Base url: " + BackendSettings.baseUrl())

        // HTTP/1.1 only, 60-second read and write timeouts, and retries on connection failure.
        val client = OkHttpClient().newBuilder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        val options = ErrorReporter()
        // ignoreUnknownKeys lets responses carry fields that the decoded classes lack without
        // failing decoding.
        val json = Json { ignoreUnknownKeys = true }

        // Replaced on every onCreate, including each recreate from the error dialog.
        ErrorFormatter.apiClient = ApiClient(client, options, json, BackendSettings.baseUrl())
        ErrorFormatter.resultDelegate = controller
        OnboardingController.userPreferencesDataStore = store
        // The shared flow replays its last value, so the collector started in gatherContextualData
        // receives a report even if it subscribes after the report is emitted.
        if (parseType(intent) == StartAppType) gatherContextualData(StatsController(context, store, MutableSharedFlow(replay = 1)))
    }

    /**
     * The onboarding's start gathers the device's contextual data (ContextualDataInitializer); the
     * stats session reports it, and WorkingResultHandler kind 0 sends it to the onboarding session.
     */
    private fun gatherContextualData(stats: StatsController) {
        // Waits for the first report only, then hands it to WorkingResultHandler on the main
        // thread.
        ErrorFormatter.scope.launch(Dispatchers.Main) { WorkingResultHandler(this@WorkingActivity, 0).invoke(stats.reporter.first()) }
        // Launched in lifecycleScope, so it is cancelled when this activity is destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ContextualDataInitializer(LoggerHolder(stats), null) as suspend CoroutineScope.() -> Unit)
    }
}
