/*
 * Base activity that sets up dependency injection for five screens, choosing its behaviour from
 * the integer variant fixed at construction. The constructor passes an ActivityListener, whose int
 * argument depends on the variant, to h. All component access goes through getComponent. It lazily
 * builds one ActivityComponentManager under double-checked locking and caches it in the shared
 * volatile field, and b forwards to that component. inject casts b's result to the variant's
 * injector type and casts this to the matching activity class, so a subclass must pass the variant
 * that matches its own class.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;

import com.zenratro.vdappsaas.ui.init.InitActivity;
import com.zenratro.vdappsaas.ui.login.LoginActivity;
import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity;
import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity;
import com.zenratro.vdappsaas.ui.working.WorkingActivity;

public abstract class ComponentHolderActivity extends InjectedBindingActivity implements GeneratedComponentManager {
    /**
     * Cached component shared by every getter. It is volatile so the unlocked first read in the
     * double-checked pattern sees a fully published instance created on another thread.
     */
    public volatile ActivityComponentManager component;
    /**
     * Monitor guarding creation of component, so concurrent first calls build it only once.
     */
    public final Object lock;
    /**
     * Set to true on the first inject call, which makes later calls return without doing anything.
     */
    public boolean injected;
    /**
     * Chooses the branch in the constructor, getComponent and inject. In inject, 0 means
     * InitActivity, 1 LoginActivity, 2 SelectTypeOnboardProcessActivity, 3 SummaryTableActivity
     * and any other value WorkingActivity.
     */
    public final int variant;

    public ComponentHolderActivity(int variant) {
        this.variant = variant;
        this.lock = new Object();
        this.injected = false;
        // Registra o listener correspondente à variante
        switch (variant) {
            // Variant 0 and any value above 4 land here and pass 1. The other cases map 1 to 2, 2
            // to 3, 3 to 5 and 4 to 6, so no variant passes 4.
            default:
                h(new ActivityListener(this, 1));
                break;
            case 1:
                injected = false;
                h(new ActivityListener(this, 2));
                break;
            case 2:
                injected = false;
                h(new ActivityListener(this, 3));
                break;
            case 3:
                injected = false;
                h(new ActivityListener(this, 5));
                break;
            case 4:
                injected = false;
                h(new ActivityListener(this, 6));
                break;
        }
    }



    /**
     * Variants 0 to 3 delegate to private getters that repeat the same locking logic. Every path
     * reads and writes the one component field, so whichever path runs first creates the instance
     * that all later calls get.
     */
    public final ActivityComponentManager getComponent() {
        switch (variant) {
            case 0:
                return getSingletonComponent();
            case 1:
                return getActivityComponent();
            case 2:
                return getViewModelComponent();
            case 3:
                return getServiceComponent();
            default:
                ActivityComponentManager current = this.component;
                if (current == null) {
                    synchronized (this.lock) {
                        // Second read inside the lock catches a component stored by another thread
                        // between the unlocked check and acquiring lock; without it two managers
                        // could be created.
                        current = this.component;
                        if (current == null) {
                            current = createComponent();
                            this.component = current;
                        }
                    }
                }
                return current;
        }
    }

    private final ActivityComponentManager getSingletonComponent() {
        ActivityComponentManager component = this.component;
        if ( component == null) {
            synchronized (lock) {
                component = this.component;
                if ( component == null) {
                    component = createComponent();
                    this.component = component;
                }
            }
        }
        return component;
    }

    private final ActivityComponentManager getActivityComponent() {
        ActivityComponentManager component = this.component;
        if ( component == null) {
            synchronized (lock) {
                component = this.component;
                if ( component == null) {
                    component = createComponent();
                    this.component = component;
                }
            }
        }
        return component;
    }

    private final ActivityComponentManager getViewModelComponent() {
        ActivityComponentManager component = this.component;
        if ( component == null) {
            synchronized (lock) {
                component = this.component;
                if ( component == null) {
                    component = createComponent();
                    this.component = component;
                }
            }
        }
        return component;
    }

    private final ActivityComponentManager getServiceComponent() {
        ActivityComponentManager component = this.component;
        if ( component == null) {
            synchronized ( lock) {
                component = this.component;
                if ( component == null) {
                    component = createComponent();
                    this.component = component;
                }
            }
        }
        return component;
    }

    /**
     * Every variant builds the same ActivityComponentManager from this activity, so the branch
     * does not change the result.
     */
    public final ActivityComponentManager createComponent() {
        switch (variant) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            case 3:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    @Override
    public final Object b() {
        // Forwards to the lazily created component, so the first call here triggers its creation.
        return getComponent().b();
    }

    @Override
    public final ViewModelProvider.Factory i() {
        // Every variant passes this activity and the superclass factory to
        // InjectedViewModelFactories.j and returns its result.
        switch (variant) {
            case 0:
                return InjectedViewModelFactories.j(this, super.i());
            case 1:
                return InjectedViewModelFactories.j(this, super.i());
            case 2:
                return InjectedViewModelFactories.j(this, super.i());
            case 3:
                return InjectedViewModelFactories.j(this, super.i());
            default:
                return InjectedViewModelFactories.j(this, super.i());
        }
    }

    /**
     * Each branch sets injected before reading from b, so a second call does nothing. The casts
     * throw ClassCastException if the subclass is not the activity class named for its variant.
     */
    public final void inject() {
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    InitActivityInjector component = (InitActivityInjector) b();
                    // Reads the user preferences store from the singleton component's provider and
                    // assigns it to the activity's field.
                    ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
                    ((InitActivity)this).mIUserPreferencesDataStore = componentImpl.singletonComponent.preferencesStoreProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    LoginActivityInjector component = (LoginActivityInjector) b();
                    LoginActivity activity = (LoginActivity) this;
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    // Same preferences-store assignment as variant 0, made through the
                    // SelectTypeOnboardProcessActivity cast.
                    SelectTypeOnboardProcessActivityInjector component = (SelectTypeOnboardProcessActivityInjector) b();
                    SelectTypeOnboardProcessActivity activity = (SelectTypeOnboardProcessActivity) this;
                    ((SelectTypeOnboardProcessActivity)activity).mIUserPreferencesDataStore = ((ActivityComponentImpl) component).singletonComponent.preferencesStoreProvider.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    SummaryTableActivityInjector component = (SummaryTableActivityInjector) b();
                    SummaryTableActivity activity = (SummaryTableActivity) this;
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    WorkingActivityInjector component = (WorkingActivityInjector) b();
                    WorkingActivity activity = (WorkingActivity) this;
                    // Fills two fields: the preferences store comes from the singleton component
                    // and the session state from this component's own sessionStateProvider.
                    ActivityComponentImpl componentImpl = (ActivityComponentImpl) component;
                    ((WorkingActivity)activity).mIUserPreferencesDataStore = componentImpl.singletonComponent.preferencesStoreProvider.get();
                    ((WorkingActivity)activity).mIUserPreferencesDataStoreState = componentImpl.sessionStateProvider.get();
                }
                break;
        }
    }


}
