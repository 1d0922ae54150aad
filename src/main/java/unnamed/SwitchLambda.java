/*
 * A zero-argument Kotlin function object that puts many unrelated bodies behind one invoke. It
 * keeps two captured values plus a kind, and each kind casts first and second to its own types.
 * The bodies cover UI visibility changes, draw-cache rebuilding, accessibility scroll reporting,
 * preference file naming, JVM-signature member lookup and type resolution. invoke returns some
 * results inline and forwards the rest to four helpers grouped by return type. The fields are
 * final, so kind must be matched to the pair of values given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.zenratro.vdappsaas.ui.selectDocument.SelectDocumentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

// Several small lambdas share this class; kind picks the body that runs.
public final class SwitchLambda extends Lambda implements Function0 {
    /**
     * Selects the body. invoke routes kinds 0 and 1 to resolveType, kinds 3–9 and 11 to execute,
     * and kinds 17 and 20 to computeDefaultType. Kinds 13 and 25–27, plus every kind it has no
     * case for, go to invokeList; the rest are handled inline.
     */
    public final int kind;
    /**
     * Captured values whose real types depend on kind. Each body casts them, so a value of the
     * wrong type fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public SwitchLambda(Object first, int kind, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixed to kind 1, so invoke reaches resolveType's default branch, which reads the coordinator
     * from second and the lazy flag from first.
     */
    public SwitchLambda(Coordinator coordinator, kotlin.Lazy lazyValue) {
        super(0);
        this.kind = 1;
        this.second = coordinator;
        this.first = lazyValue;
    }

    /**
     * Runs the Unit-returning bodies. Since invoke sends only kinds 3–9 and 11 here, the default
     * branch is what kind 11 runs.
     */
    public final void execute() {
        switch (this.kind) {
            case 3: {
                ResultKt.throwOnFailure(this.second);
                throw null;
            }
            case 4: {
                ItemBuffer buffer = (ItemBuffer)this.first;
                ItemConsumer consumer = (ItemConsumer)this.second;
                // Only the first size items are copied, in index order; with size 0 nothing is
                // added.
                int n = buffer.size;
                for (int i = 0; i < n; ++i) {
                    Object object = buffer.get(i);
                    ((ItemCollector)consumer).add(object);
                }
                return;
            }
            case 5: {
                // Hands the function in second and the lock handle taken from the owner in first
                // to ResultLock.runWith.
                LockHandle handle = ((LockOwner)this.first).lock;
                ResultLock.runWith((Function0)this.second, handle);
                return;
            }
            case 6: {
                ((ValueRef)this.first).value = ((ValueSource)this.second).read();
                return;
            }
            case 7: {
                // Rebuilds a draw cache. The scope gets the new params and a cleared drawResult
                // before the builder runs, so a result left from an earlier build cannot pass the
                // check below.
                CacheDrawNode node = (CacheDrawNode)((DrawNode)this.first);
                DrawParams params = (DrawParams)this.second;
                node.getClass();
                Intrinsics.checkNotNullParameter(params, "params");
                DrawCacheScope scope = node.scope;
                scope.getClass();
                scope.params = params;
                scope.drawResult = null;
                node.builder.invoke(scope);
                // The builder must set drawResult on the scope; if it leaves it null, this throws
                // IllegalStateException.
                if (scope.drawResult == null) {
                    throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString());
                }
                return;
            }
            case 8: {
                Zone zone = (Zone)this.first;
                ZoneUpdate update = (ZoneUpdate)this.second;
                ZoneConfig shared = Zone.SHARED;
                // Applies the update in second to the zone in first.
                zone.update(update);
                return;
            }
            case 9: {
                ScrollObservation observation = (ScrollObservation)this.first;
                ScrollAxisRange horizontal = observation.horizontal;
                ScrollAxisRange vertical = observation.vertical;
                Float lastHorizontal = observation.lastHorizontal;
                Float lastVertical = observation.lastVertical;
                // Each delta is the current value minus the last recorded value, or 0 when the
                // axis or its last value is missing. For example, a last value of 10f and a
                // current value of 25f give deltaX 15f, while a first observation with no last
                // value gives 0.
                float deltaX = horizontal == null || lastHorizontal == null ? 0.0f : ((Number)horizontal.value.invoke()).floatValue() - lastHorizontal.floatValue();
                float deltaY = vertical == null || lastVertical == null ? 0.0f : ((Number)vertical.value.invoke()).floatValue() - lastVertical.floatValue();
                // No event goes out when neither axis moved, but the last values below are still
                // recorded.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    // Report the scroll change to accessibility services.
                    AccessibilityBridge bridge = (AccessibilityBridge)this.second;
                    int[] ids = AccessibilityBridge.ID_TABLE;
                    // The node id is mapped once and used for both events sent below.
                    int virtualId = bridge.toVirtualViewId(observation.nodeId);
                    // 2048 is the window-content-changed event type; the event for the scroll
                    // itself is built next with type 4096, view scrolled.
                    AccessibilityBridge.sendEventForVirtualView(bridge, virtualId, 2048, 1, 8);
                    AccessibilityEvent accessibilityEvent = bridge.createEvent(virtualId, 4096);
                    if (horizontal != null) {
                        // Positions and maxima are truncated to int, so 12.7f becomes 12.
                        accessibilityEvent.setScrollX((int)((Number)horizontal.value.invoke()).floatValue());
                        accessibilityEvent.setMaxScrollX((int)((Number)horizontal.maxValue.invoke()).floatValue());
                    }
                    if (vertical != null) {
                        accessibilityEvent.setScrollY((int)((Number)vertical.value.invoke()).floatValue());
                        accessibilityEvent.setMaxScrollY((int)((Number)vertical.maxValue.invoke()).floatValue());
                    }
                    // Scroll deltas can be set on the event only from API 28 onward; older devices
                    // get positions without deltas.
                    if (Build.VERSION.SDK_INT >= 28) {
                        AccessibilityEventApi28.setScrollDeltas(accessibilityEvent, (int)deltaX, (int)deltaY);
                    }
                    bridge.sendEvent(accessibilityEvent);
                }
                // Recorded after any event so the next run measures from these values; an absent
                // axis keeps its old last value.
                if (horizontal != null) {
                    observation.lastHorizontal = (Float)horizontal.value.invoke();
                }
                if (vertical != null) {
                    observation.lastVertical = (Float)vertical.value.invoke();
                }
                return;
            }
            default: {
                SelectDocumentActivity selectDocumentActivity = (SelectDocumentActivity)this.first;
                String tag = SelectDocumentActivity.TAG;
                // Sets the view model's selected country to the fixed "XX" value, shows the
                // self-classification container and hides both country-based selection views
                // (visibility 0 is VISIBLE, 8 is GONE).
                SelectDocumentViewModel viewModel = selectDocumentActivity.getViewModel();
                viewModel.getClass();
                viewModel.selectedCountry = "XX";
                View view = ((ActivitySelectDocumentBinding)this.second).selfClassificationContainer;
                Intrinsics.checkNotNullExpressionValue(view, "selfClassificationContainer");
                KProperty[] properties = Descriptors.delegatedProperties;
                view.setVisibility(0);
                View view2 = ((ActivitySelectDocumentBinding)this.second).selectDocumentByCountryContainer;
                Intrinsics.checkNotNullExpressionValue(view2, "selectDocumentByCountryContainer");
                view2.setVisibility(8);
                View view3 = ((ActivitySelectDocumentBinding)this.second).selectorByCountry;
                Intrinsics.checkNotNullExpressionValue(view3, "selectorByCountry");
                view3.setVisibility(8);
                return;
            }
        }
    }

    /**
     * Kind 17 looks up the built-in target class in the resolver's module. Every other kind, which
     * from invoke means 20, reads the built-in type for the primitive kind in second.
     */
    public final ResolvedType computeDefaultType() {
        switch (this.kind) {
            case 17: {
                BuiltInsCustomizer resolver = (BuiltInsCustomizer)this.first;
                KProperty[] properties = BuiltInsCustomizer.delegatedProperties;
                ModuleDescriptor module = resolver.getContext().module;
                BuiltInClassFactory.COMPANION.getClass();
                // The lookup and the MissingClasses argument both use the module from the
                // resolver's context, with the storage manager taken from second.
                return ClassLookup.find(module, BuiltInClassFactory.TARGET_CLASS_ID, new MissingClasses((StorageManager)this.second, resolver.getContext().module)).getDefaultType();
            }
            default: {
                ResolvedType type = ((ResolutionContext)this.first).getModule().getBuiltIns().getTypeFor(((PrimitiveKind)this.second).type).getDefaultType();
                Intrinsics.checkNotNullExpressionValue(type, "getDefaultType(...)");
                return type;
            }
        }
    }

    /**
     * Kind 0 ORs a lazy flag with a function result, and the function is not called when the lazy
     * value is already true. Other kinds first dispatch REQUESTED to the coordinator, then read
     * the flag through States.readFlag.
     */
    public final Boolean resolveType() {
        switch (this.kind) {
            case 0: {
                return ((Boolean)((kotlin.Lazy)this.first).getValue()).booleanValue() || ((Boolean)((Function0)this.second).invoke()).booleanValue();
            }
            default: {
                ((Coordinator)this.second).dispatch(CoordinatorEvent.REQUESTED);
                return States.readFlag((kotlin.Lazy)this.first);
            }
        }
    }

    /**
     * The kinds forwarded to execute all return Unit.INSTANCE here, whichever body ran.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Region region = null;
        switch (this.kind) {
            // Kinds 0 and 1 share resolveType, which branches on kind itself.
            case 0: {
                return this.resolveType();
            }
            case 1: {
                return this.resolveType();
            }
            case 2: {
                // Returns the region in first when present. Otherwise it returns one spanning the
                // layout's packed size from Origin.DEFAULT, or null when no layout is attached.
                Region given = (Region)this.first;
                if (given == null) {
                    LayoutHandle layout = ((LayoutHolder)this.second).getLayout();
                    if (layout != null) {
                        long size = SizeConversions.toSize(layout.getPackedSize());
                        region = Regions.of(Origin.DEFAULT, size);
                    }
                } else {
                    region = given;
                }
                return region;
            }
            case 3: {
                this.execute();
                return unit;
            }
            case 4: {
                this.execute();
                return unit;
            }
            case 5: {
                this.execute();
                return unit;
            }
            case 6: {
                this.execute();
                return unit;
            }
            case 7: {
                this.execute();
                return unit;
            }
            case 8: {
                this.execute();
                return unit;
            }
            case 9: {
                this.execute();
                return unit;
            }
            case 10: {
                Context context = (Context)this.first;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((PreferenceStoreSpec)this.second).name;
                Intrinsics.checkNotNullParameter(name, "name");
                // The store file is filesDir/datastore/<name>.preferences_pb under the application
                // context; for example, the name "settings" gives
                // filesDir/datastore/settings.preferences_pb.
                String string = Intrinsics.stringPlus(name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(string, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", string));
            }
            case 11: {
                this.execute();
                return unit;
            }
            case 12: {
                FunctionSignatureRef signatureRef = (FunctionSignatureRef)this.first;
                DeclarationContainer container = signatureRef.container;
                String string = (String)this.second;
                container.getClass();
                Intrinsics.checkNotNullParameter(string, "name");
                String string2 = signatureRef.signature;
                Intrinsics.checkNotNullParameter(string2, "signature");
                Collection collection;
                ArrayList list;
                // Finds the single member whose rendered JVM signature equals the one in
                // signatureRef. The name "<init>" means constructors; any other name looks up
                // functions with that identifier.
                if (Intrinsics.areEqual(string, "<init>")) {
                    collection = (Collection)CollectionsKt.toList((Iterable)container.getConstructors());
                    list = new ArrayList<>();
                    for (Object member : (Iterable)collection) {
                        ConstructorRef constructor = (ConstructorRef)member;
                        String string3;
                        if (constructor.isPrimary()) {
                            DeclarationContainer owner = constructor.getContainingDeclaration();
                            Intrinsics.checkNotNullExpressionValue(owner, "getContainingDeclaration(...)");
                            // A primary constructor of a value class must render as a
                            // "constructor-impl" method ending in ")V"; anything else is rejected
                            // with IllegalArgumentException.
                            if (DeclarationChecks.isValueClass(owner)) {
                                String mapped = SignatureMapper.mapSignature(constructor).render();
                                if (!StringsKt.contains(mapped, "constructor-impl", false) || !StringsKt.endsWith(mapped, ")V", false)) {
                                    throw new IllegalArgumentException(("Invalid signature of " + constructor + ": " + mapped).toString());
                                }
                                // The trailing V is dropped and the descriptor
                                // JvmTypeNames.descriptorOf gives for the class id is appended, so
                                // the compared signature returns the class instead of void. For
                                // example, "constructor-impl(I)V" becomes "constructor-impl(I)"
                                // followed by that descriptor.
                                String string4 = StringsKt.removeSuffix(mapped, "V");
                                DeclarationContainer owner2 = constructor.getContainingDeclaration();
                                Intrinsics.checkNotNullExpressionValue(owner2, "getContainingDeclaration(...)");
                                ClassId classId = ClassIds.classIdOf(owner2);
                                Intrinsics.checkNotNull(classId);
                                String string5 = classId.asString();
                                Intrinsics.checkNotNullExpressionValue(string5, "asString(...)");
                                string3 = string4 + JvmTypeNames.descriptorOf(string5);
                            } else {
                                string3 = SignatureMapper.mapSignature(constructor).render();
                            }
                        } else {
                            string3 = SignatureMapper.mapSignature(constructor).render();
                        }
                        if (Intrinsics.areEqual(string3, string2)) {
                            list.add(member);
                        }
                    }
                } else {
                    // For functions, every function with exactly this name is a candidate, kept
                    // only if its rendered signature equals the target.
                    collection = container.getFunctions(Identifier.identifier(string));
                    list = new ArrayList<>();
                    for (Object member : (Iterable)collection) {
                        if (Intrinsics.areEqual(SignatureMapper.mapSignature((FunctionRef)member).render(), string2)) {
                            list.add(member);
                        }
                    }
                }
                // Zero or several matches both fail. The message lists every candidate, one per
                // line, or says no members found when there were none to check.
                if (list.size() != 1) {
                    String string6 = CollectionsKt.joinToString((Iterable)collection, "\n", "", "", -1, "...", MemberRenderers.DEFAULT);
                    throw new ResolutionError("Function '" + string + "' (JVM signature: " + string2 + ") not resolved in " + container + ':' + (string6.length() == 0 ? " no members found" : "\n".concat(string6)), 2);
                }
                // single() cannot fail here because the size was just checked to be 1.
                return (FunctionRef)CollectionsKt.single(list);
            }
            case 13: {
                return this.invokeList();
            }
            case 14: {
                Class class_ = (Class)this.first;
                Map map = (Map)this.second;
                StringBuilder stringBuilder = new StringBuilder();
                // Renders as @ plus the canonical class name and the map entries in parentheses
                // joined by ", ". An empty map for class a.B gives "@a.B()", and each entry's text
                // comes from EntryRenderers.DEFAULT.
                stringBuilder.append('@');
                stringBuilder.append(class_.getCanonicalName());
                CollectionsKt.joinTo(map.entrySet(), stringBuilder, ", ", "(", ")", -1, "...", EntryRenderers.DEFAULT);
                String string = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            case 15: {
                BuiltInClassFactory factory = (BuiltInClassFactory)this.first;
                // Builds an abstract interface named TARGET_NAME inside the container that
                // containerProvider gives for the factory's module, with the built-ins Any type as
                // its only supertype.
                Expression owner = (Expression)factory.containerProvider.invoke(factory.module);
                Identifier targetName = BuiltInClassFactory.TARGET_NAME;
                StorageManager storage = (StorageManager)this.second;
                SyntheticClass syntheticClass = new SyntheticClass(owner, targetName, Modality.ABSTRACT, ClassKind.INTERFACE, (Collection)CollectionsKt.listOf(factory.module.getBuiltIns().getAnyType()), storage);
                // The class gets a SyntheticScope over itself and an empty set before it is
                // returned.
                syntheticClass.initialize(new SyntheticScope(storage, syntheticClass), EmptySet.INSTANCE, null);
                return syntheticClass;
            }
            case 16: {
                Object properties = BuiltInsCustomizer.delegatedProperties;
                KotlinBuiltIns builtIns = (KotlinBuiltIns)this.first;
                ModuleDescriptor builtInsModule = builtIns.getBuiltInsModule();
                Intrinsics.checkNotNullExpressionValue(builtInsModule, "getBuiltInsModule(...)");
                StorageManager storage = (StorageManager)this.second;
                // The customizer receives the built-ins module and storage manager, plus a kind-14
                // SelectorLambda over the same built-ins for its deferred computation.
                SelectorLambda computation = new SelectorLambda(14, builtIns);
                return new BuiltInsCustomizer(builtInsModule, storage, computation);
            }
            case 17: {
                return this.computeDefaultType();
            }
            case 18: {
                LazyClassDescriptor descriptor = (LazyClassDescriptor)this.first;
                ContainerDescriptor al = (ContainerDescriptor)this.second;
                descriptor.getClass();
                ResolutionContext context = descriptor.context;
                ResolverComponents components = (ResolverComponents)context.components;
                components.getClass();
                // Every field of the components is copied into a new ResolverComponents. A child
                // context is then built from that copy with the parent's type parameters and lazy
                // qualifiers.
                ResolverComponents copy = new ResolverComponents(components.storage, components.finder, components.binaryClassFinder, components.deserializedResolver, components.signaturePropagator, components.errorReporter, components.resolverCache, components.initializerEvaluator, components.samResolver, components.sourceElementFactory, components.moduleClassResolver, components.packagePartProvider, components.supertypeLoopChecker, components.module, components.reflectionTypes, components.annotationResolver, components.signatureEnhancement, components.classesTracker, components.settings, components.typeChecker, components.enhancementState, components.moduleResolver);
                ResolutionContext childContext = new ResolutionContext(copy, (TypeParameterLookup)context.typeParameters, (kotlin.Lazy)context.lazyQualifiers);
                Expression owner = descriptor.getContainingDeclaration();
                Intrinsics.checkNotNullExpressionValue(owner, "getContainingDeclaration(...)");
                // The new descriptor keeps the original's containing declaration and source but
                // takes the container descriptor from second.
                return new LazyClassDescriptor(childContext, owner, descriptor.source, al);
            }
            case 20: {
                return this.computeDefaultType();
            }
            case 21: {
                DefaultQualifiers qualifiers;
                // The inner switch repeats the outer one. For kind 21 the annotations come from
                // the owner in second, while kind 22 falls to its default and takes second as the
                // Annotations directly.
                switch (this.kind) {
                    case 21: {
                        ResolutionContext context = (ResolutionContext)this.first;
                        Annotations annotations = ((AnnotatedOwner)this.second).getAnnotations();
                        Intrinsics.checkNotNullParameter(context, "<this>");
                        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                        // Combines the context's lazily computed default qualifiers with the extra
                        // annotations through the annotation resolver.
                        qualifiers = ((ResolverComponents)context.components).annotationResolver.combine((DefaultQualifiers)((kotlin.Lazy)context.defaultQualifiers).getValue(), annotations);
                        break;
                    }
                    default: {
                        ResolutionContext context = (ResolutionContext)this.first;
                        Annotations annotations = (Annotations)this.second;
                        Intrinsics.checkNotNullParameter(context, "<this>");
                        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                        qualifiers = ((ResolverComponents)context.components).annotationResolver.combine((DefaultQualifiers)((kotlin.Lazy)context.defaultQualifiers).getValue(), annotations);
                    }
                }
                return qualifiers;
            }
            case 22: {
                DefaultQualifiers qualifiers;
                switch (this.kind) {
                    case 21: {
                        ResolutionContext context = (ResolutionContext)this.first;
                        Annotations annotations = ((AnnotatedOwner)this.second).getAnnotations();
                        Intrinsics.checkNotNullParameter(context, "<this>");
                        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                        qualifiers = ((ResolverComponents)context.components).annotationResolver.combine((DefaultQualifiers)((kotlin.Lazy)context.defaultQualifiers).getValue(), annotations);
                        break;
                    }
                    default: {
                        ResolutionContext context = (ResolutionContext)this.first;
                        Annotations annotations = (Annotations)this.second;
                        Intrinsics.checkNotNullParameter(context, "<this>");
                        Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                        qualifiers = ((ResolverComponents)context.components).annotationResolver.combine((DefaultQualifiers)((kotlin.Lazy)context.defaultQualifiers).getValue(), annotations);
                    }
                }
                return qualifiers;
            }
            case 23: {
                Object properties = LazyPackage.delegatedProperties;
                // Pairs the provider's context with the package source in second.
                return new LazyPackage(((JavaPackageProvider)this.first).context, (PackageSource)this.second);
            }
            case 24: {
                ClassFinder finder = ((ResolverComponents)((ResolutionContext)this.first).components).finder;
                FqName packageName = ((JavaPackageFragment)this.second).packageSource.qualifiedName;
                finder.getClass();
                Intrinsics.checkNotNullParameter(packageName, "packageFqName");
                return null;
            }
            case 25: {
                return this.invokeList();
            }
            case 26: {
                return this.invokeList();
            }
            case 27: {
                return this.invokeList();
            }
            case 28: {
                // Resolves a type key from the supplier's provider and maps it through the
                // ResultMapper in first.
                return ((ResultMapper)this.first).map((TypeKey)((LazySupplier)this.second).provider.invoke());
            }
            default: {
                return this.invokeList();
            }
        }
    }

    /**
     * Produces the list-valued results. Kinds 13, 25, 26 and 27 have their own branches, and every
     * other kind reaches the default branch.
     */
    public final List invokeList() {
        List emptyList = EmptyList.INSTANCE;
        switch (this.kind) {
            case 13: {
                ReflectType reflectType = (ReflectType)this.first;
                List arguments = reflectType.type.getArguments();
                // With no type arguments, EmptyList.INSTANCE is returned instead of a new list.
                if (!arguments.isEmpty()) {
                    int index = 0;
                    // The parameter types are computed lazily in PUBLICATION mode and shared by
                    // all arguments, so they are built only if some argument's loader asks for
                    // them.
                    kotlin.Lazy parameterTypes = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReflectTypeLambda(reflectType, 0));
                    Iterable iterable = (Iterable)arguments;
                    Function0 computeJavaType = (Function0)this.second;
                    ArrayList projections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object element : iterable) {
                        int next = index + 1;
                        // index turns negative only after integer overflow past Integer.MAX_VALUE
                        // elements, and that case throws instead of producing a bad position.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TypeArgument argument = (TypeArgument)element;
                        ReflectProjection projection;
                        // Star projections map to the shared STAR value. Other arguments wrap
                        // their type in a ReflectType and pick variance by projection-kind
                        // ordinal: 0 gives invariant, 1 gives IN, 2 gives OUT, and any other value
                        // throws NoWhenBranchMatchedException.
                        if (argument.isStarProjection()) {
                            projection = ReflectProjection.STAR;
                        } else {
                            Object properties = ReflectType.delegatedProperties;
                            KotlinType type = argument.getType();
                            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                            // Without a Java type function in second, argument types get no
                            // loader.
                            ArgumentTypeLoader loader = computeJavaType == null ? null : new ArgumentTypeLoader(reflectType, index, parameterTypes);
                            ReflectType argumentType = new ReflectType(type, loader);
                            int ordinal = argument.getProjectionKind().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    Object star = ReflectProjection.STAR;
                                    projection = new ReflectProjection(VarianceKind.OUT, argumentType);
                                } else {
                                    Object star = ReflectProjection.STAR;
                                    projection = new ReflectProjection(VarianceKind.IN, argumentType);
                                }
                            } else {
                                ReflectProjection star = ReflectProjection.STAR;
                                projection = Projections.invariant(argumentType);
                            }
                        }
                        // Projections keep the order of the type arguments, one per argument.
                        projections.add(projection);
                        index = next;
                    }
                    emptyList = projections;
                }
                return emptyList;
            }
            case 25: {
                DeserializationContext context = ((DeserializedMember)this.first).context;
                // Member annotations load from the member proto in second, resolved with the
                // deserialization context's name table.
                return ((DecodeComponents)context.components).annotationLoader.loadForMember((MemberProto)this.second, (NameTable)context.nameTable);
            }
            case 26: {
                DeserializedClass deserializedClass = (DeserializedClass)this.first;
                AnnotationLoader loader = ((DecodeComponents)deserializedClass.context.components).annotationLoader;
                MemberProto proto = (MemberProto)this.second;
                // Entry annotations load for the class's container and are copied into a list.
                return CollectionsKt.toList((Iterable)loader.loadForEntry(deserializedClass.container, proto));
            }
            case 27: {
                ((TypeConstructorBase)this.first).getClass();
                Iterable iterable = (Iterable)((SupertypeSet)this.second).getTypes();
                ResultMapper refiner = TypeRefiners.DEFAULT;
                Intrinsics.checkNotNullParameter(refiner, "<this>");
                Intrinsics.checkNotNullParameter(iterable, "types");
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    KotlinType type = (KotlinType)iterator.next();
                    throw null;
                }
                return list;
            }
            default: {
                // Takes the supertypes of the captured type constructor, or an empty list when the
                // lazy value is null, and refines each one in order with the mapper in second.
                List value = (List)((CapturedTypeConstructor)this.first).supertypesLazy.getValue();
                Iterable iterable = (Iterable)(value != null ? value : emptyList);
                ResultMapper mapper = (ResultMapper)this.second;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (UnwrappedType type : (Iterable<UnwrappedType>)iterable) {
                    list.add(type.refineUnwrapped(mapper));
                }
                return list;
            }
        }
    }
}
