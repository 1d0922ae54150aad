/*
 * Defines one three-argument callback whose behaviour is picked by classId, which each constructor
 * fixes. In the first mode, it runs a stored factory, writes the resulting node into the slot
 * table at an anchor, and hands that node to the applier. In the second mode, it emits one
 * dropdown menu entry: a column holding a row, an optional icon and a text, then a divider. The
 * entry is coloured by comparing its own index with a shared selected-index state. Both modes read
 * the same three fields, which hold different kinds of objects depending on the constructor used.
 */
package unnamed;

import com.zenratro.vdappsaas.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The Lambda arity passed to super is 3, which matches the three parameters of invoke, so the
 * callback can be called through Function3.
 */
public final class DropdownMenuItemLambda extends Lambda implements Function3 {
    /**
     * A value of 0 selects the slot and applier branch, and 1 selects the menu item branch. invoke
     * treats any value other than 0 as the second branch.
     */
    public final int classId;
    /**
     * This holds the position in both modes: the insertion index for the applier, or the entry's
     * index into the text list.
     */
    public final int $call;
    /**
     * This holds the node factory in mode 0 and the list of entry texts in mode 1. invoke casts it
     * according to classId.
     */
    public final Object $modifier;
    /**
     * This holds the slot anchor in mode 0 and the selected-index state in mode 1.
     */
    public final Object target;

    /**
     * This constructor produces the mode 0 callback.
     */
    public DropdownMenuItemLambda(Function0 function0, Anchor anchor, int i) {
        super(3);
        this.classId = 0;
        this.$modifier = function0;
        this.target = anchor;
        this.$call = i;
    }

    /**
     * This constructor produces the mode 1 callback. The argument order differs from the other
     * constructor, so i is always the position.
     */
    public DropdownMenuItemLambda(int i, MutableState stateHolder, List list) {
        super(3);
        this.classId = 1;
        this.$call = i;
        this.target = stateHolder;
        this.$modifier = list;
    }

    /**
     * Both branches return Unit.INSTANCE. The parameters are cast to the types each branch
     * expects, so calling a branch with the other branch's argument types fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        int id = this.classId;
        int index = this.$call;
        Object call = this.$modifier;
        Object target = this.target;
        switch (id) {
            case 0:
                Applier applier = (Applier) p1;
                SlotWriter slots = (SlotWriter) p2;
                Parameter parameter = (Parameter) p3;
                Intrinsics.checkNotNullParameter(applier, "applier");
                Intrinsics.checkNotNullParameter(slots, "slots");
                Intrinsics.checkNotNullParameter(parameter, "<anonymous parameter 2>");
                // The factory runs once per call, and the same instance goes both into the slot
                // table and to the applier.
                Object invoke = ((Function0) call).invoke();
                Anchor anchor = (Anchor) target;
                Intrinsics.checkNotNullParameter(anchor, "anchor");
                // The anchor is resolved to its current slot index at the time of the call, so the
                // value lands where the anchor now points even if slots have shifted since the
                // anchor was made.
                slots.set(slots.indexOf(anchor), invoke);
                // The node is given to the applier twice: first with the stored position, then
                // bottom-up.
                applier.insertTopDown(index, invoke);
                applier.insertBottomUp(invoke);
                return unit;
            default:
                DropdownMenuItemScope DropdownMenuItem = (DropdownMenuItemScope) p1;
                UiComposer composer = (UiComposer) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(DropdownMenuItem, "$this$DropdownMenuItem");
                // When the change flags masked with 81 equal 16 and the composer reports skipping,
                // the whole body is skipped. For example, a value of 16 gives 16 & 81 = 16, which
                // can skip. A value of 17 gives 17, which always recomposes.
                if ((intValue & 81) == 16) {
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                List texts = (List) call;
                MutableState selectedActivityIndex = (MutableState) target;
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer;
                composerImpl2.startReplaceableGroup(-483455358);
                Transform companion = Transforms.NONE;
                VerticalArrangement verticalArrangement = Arrangements.top;
                // Density, layout direction and view configuration are read from composition
                // locals and then set on the created or reused node, together with this measure
                // policy.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(composerImpl2);
                composerImpl2.startReplaceableGroup(-1323940314);
                CompositionLocalKey densityLocal = CompositionLocals.localDensity;
                ClassScope density = (ClassScope) composerImpl2.consume(densityLocal);
                CompositionLocalKey layoutDirectionLocal = CompositionLocals.localLayoutDirection;
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl2.consume(layoutDirectionLocal);
                CompositionLocalKey viewConfigurationLocal = CompositionLocals.localViewConfiguration;
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl2.consume(viewConfigurationLocal);
                UiNode.COMPANION.getClass();
                NodeConstructor nodeConstructor = ThemeDefaults.defaultTheme;
                Function3 columnContent = androidx.compose.ui.layout.a.g(companion);
                // the node can only be emitted into a composition driven by a real applier
                boolean hasApplier = composerImpl2.applier instanceof Applier;
                if (!hasApplier) {
                    MutableStateFactory.invalidComposition();
                    throw null;
                }
                composerImpl2.startNode();
                // A new node is built only while inserting; otherwise the existing node at this
                // position is reused.
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeConstructor);
                } else {
                    composerImpl2.useNode();
                }
                composerImpl2.reusing = false;
                NodeSetter setMeasurePolicy = ThemeDefaults.videoStyle;
                MutableStateFactory.set(composerImpl2, columnMeasurePolicy, setMeasurePolicy);
                NodeSetter setDensity = ThemeDefaults.documentStyle;
                MutableStateFactory.set(composerImpl2, density, setDensity);
                NodeSetter setLayoutDirection = ThemeDefaults.passportStyle;
                MutableStateFactory.set(composerImpl2, layoutDirection, setLayoutDirection);
                NodeSetter setViewConfiguration = ThemeDefaults.faceStyle;
                MutableStateFactory.set(composerImpl2, viewConfiguration, setViewConfiguration);
                composerImpl2.endNode();
                // The column's content function runs after endNode, so its children are emitted
                // inside the node just closed.
                columnContent.invoke(new ContentWrapper(composerImpl2), composerImpl2, 0);
                composerImpl2.startReplaceableGroup(2058660585);
                // The row repeats the column's node pattern with a padded modifier and a row
                // measure policy. It reuses the density, layout and configuration keys and setters
                // fetched for the column.
                Transform rowModifier = PaddingKt.padding(25, 0.0F, 0.0F, 0.0F, 14);
                composerImpl2.startReplaceableGroup(693286680);
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(composerImpl2);
                composerImpl2.startReplaceableGroup(-1323940314);
                ClassScope density2 = (ClassScope) composerImpl2.consume(densityLocal);
                LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl2.consume(layoutDirectionLocal);
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composerImpl2.consume(viewConfigurationLocal);
                Function3 rowContent = androidx.compose.ui.layout.a.g(rowModifier);
                if (!hasApplier) {
                    MutableStateFactory.invalidComposition();
                    throw null;
                }
                composerImpl2.startNode();
                if (composerImpl2.inserting) {
                    composerImpl2.createNode(nodeConstructor);
                } else {
                    composerImpl2.useNode();
                }
                composerImpl2.reusing = false;
                MutableStateFactory.set(composerImpl2, rowMeasurePolicy, setMeasurePolicy);
                MutableStateFactory.set(composerImpl2, density2, setDensity);
                MutableStateFactory.set(composerImpl2, layoutDirection2, setLayoutDirection);
                MutableStateFactory.set(composerImpl2, viewConfiguration2, setViewConfiguration);
                composerImpl2.endNode();
                rowContent.invoke(new ContentWrapper(composerImpl2), composerImpl2, 0);
                composerImpl2.startReplaceableGroup(2058660585);
                composerImpl2.startReplaceableGroup(-778678870);
                // Only the entry at index 1 gets the location icon.
                if (index == 1) {
                    Painter painterResource = ViewFinder.painterResource(R.drawable.ic_location, composerImpl2);
                    Transform padding = PaddingKt.padding(0.0F, 0.0F, 6, 0.0F, 11);
                    composerImpl2.startReplaceableGroup(-778678228);
                    // The icon is white when the selected index is 1, and otherwise takes a colour
                    // resource. Because this code only runs for index 1, this means the icon is
                    // white exactly when its own entry is selected.
                    long j = ((Number) ((MutableState) selectedActivityIndex).getValue()).intValue() == 1 ? ColorValue.WHITE : ColorResources.colorResource(R.color.color_zenratro_navy, composerImpl2);
                    composerImpl2.endGroup(false);
                    IconKt.Icon(painterResource, "location icon", padding, j, composerImpl2, 440, 0);
                }
                composerImpl2.endGroup(false);
                // texts.get throws if the position is outside the list, so the list must have more
                // entries than the stored index.
                String str = (String) texts.get(index);
                TextStyleProvider textStyle = MaterialTheme.typography.body;
                composerImpl2.startReplaceableGroup(-778677209);
                // The text is white when its entry is the selected one. For example, with a
                // selected value of 2, entry 2 is white while entries 0 and 1 use the colour
                // resource.
                long colorResource = index == ((Number) ((MutableState) selectedActivityIndex).getValue()).intValue() ? ColorValue.WHITE : ColorResources.colorResource(R.color.color_zenratro_navy, composerImpl2);
                composerImpl2.endGroup(false);
                // The body style is copied with only the colour replaced.
                TextStyleProvider coloredStyle = TextStyleProvider.copy(textStyle, colorResource, null, 4194302);
                float verticalPadding = 18;
                // The same value of 18 is passed as both the second and fourth padding arguments,
                // so those two sides get equal padding.
                TextKt.Text(str, PaddingKt.padding(0.0F, verticalPadding, 0.0F, verticalPadding, 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, coloredStyle, composerImpl2, 48, 0, 65532);
                // These calls unwind the nested groups opened for the row and column, innermost
                // first. Any group start added above needs its own end here.
                composerImpl2.endGroup(false);
                composerImpl2.endGroup(true);
                composerImpl2.endGroup(false);
                composerImpl2.endGroup(false);
                composerImpl2.startReplaceableGroup(482139545);
                // separator below every item except the last
                if (index < texts.size() - 1) {
                    DividerKt.Divider(null, ColorResources.colorResource(R.color.color_zenratro_light_blue, composerImpl2), 0.0F, 0.0F, composerImpl2, 0, 13);
                }
                composerImpl2.endGroup(false);
                composerImpl2.endGroup(false);
                composerImpl2.endGroup(true);
                composerImpl2.endGroup(false);
                composerImpl2.endGroup(false);
                // Both the skipped path and the full emission path end by returning Unit.
                return unit;
        }
    }
}
