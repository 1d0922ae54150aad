package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Slot-list composer: groups are matched by position, remembered values and compared parameters
 * live in one slot list, and the pass that closes the outermost group makes the next pass a
 * recomposition (which may skip unchanged groups).
 */
public final class UiComposerImpl implements UiComposer {
    private final Map<CompositionLocalKey, Object> locals;
    private final ArrayList<Object> slots = new ArrayList<>();
    private final HashMap<Integer, Integer> groupEnds = new HashMap<>();
    private final ArrayDeque<Integer> groupStarts = new ArrayDeque<>();
    private final ArrayDeque<RestartScope> scopes = new ArrayDeque<>();
    /** Layout nodes emitted during the current pass. */
    public final ArrayList<Object> nodes = new ArrayList<>();
    private final ArrayDeque<Object> nodeStack = new ArrayDeque<>();
    private int cursor;
    /** True on the first pass, when groups, slots and nodes are made rather than matched. */
    public boolean inserting = true;
    /** Whether the node being emitted is reused from another place (never here). */
    public boolean reusing;
    /** Where emitted nodes go (an Applier), set by the composition that runs this composer. */
    public Object applier;
    /** The node a node group last closed. */
    public Object lastNode;

    /** locals: values provided for composition locals; others read their defaults. */
    public UiComposerImpl(Map<CompositionLocalKey, Object> locals) {
        this.locals = locals;
    }

    private void startGroup() {
        if (this.groupStarts.isEmpty()) {
            this.nodes.clear();
        }
        this.groupStarts.push(this.cursor);
    }

    private void finishGroup() {
        int start = this.groupStarts.pop();
        this.groupEnds.put(start, this.cursor);
        if (this.groupStarts.isEmpty()) {
            this.inserting = false;
            this.cursor = 0;
        }
    }

    private Object takeSlot() {
        if (this.cursor == this.slots.size()) {
            this.slots.add(SlotConstants.EMPTY);
        }
        return this.slots.get(this.cursor++);
    }

    public void startRestartGroup(int key) {
        startGroup();
        this.scopes.push(new RestartScope());
    }

    /** Closes the group opened by startRestartGroup and returns its scope. */
    public RestartScope endRestartGroup() {
        finishGroup();
        return this.scopes.pop();
    }

    public void startReplaceableGroup(int key) {
        startGroup();
    }

    public void endGroup(boolean isNode) {
        finishGroup();
    }

    /** Closes the current group (isNode: the group of a node). */
    public void end(boolean isNode) {
        finishGroup();
    }

    public void startDefaultsGroup(Object objectKey, int key, Object data, int kind) {
        startGroup();
    }

    public void endDefaults() {
        finishGroup();
    }

    /** Stores value in the next slot; true when it differs from what that slot held. */
    public boolean changed(Object value) {
        Object previous = takeSlot();
        this.slots.set(this.cursor - 1, value);
        return !Objects.equals(previous, value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    /** True while recomposing, when an unchanged group may be skipped. */
    public boolean isSkipping() {
        return !this.inserting;
    }

    /** Moves past the rest of the current group as it was laid down in the previous pass. */
    public void skipToGroupEnd() {
        Integer end = this.groupEnds.get(this.groupStarts.peek());
        if (end != null) {
            this.cursor = end;
        }
    }

    /** Defaults must be computed on the first pass. */
    public boolean isDefaultsInvalid() {
        return this.inserting;
    }

    public Object consume(CompositionLocalKey key) {
        return this.locals.containsKey(key) ? this.locals.get(key) : key.defaultValue;
    }

    /** The value remembered in the next slot, or SlotConstants.EMPTY. */
    public Object rememberedValue() {
        return takeSlot();
    }

    /** Replaces the slot just read by rememberedValue. */
    public void updateRememberedValue(Object value) {
        this.slots.set(this.cursor - 1, value);
    }

    /** Opens the group of a node; createNode or useNode follows. */
    public void startNode() {
        startGroup();
    }

    /** Makes the node of the group with constructor (first pass) and adds it to this pass. */
    public void createNode(NodeConstructor constructor) {
        Object node = constructor.create();
        takeSlot();
        this.slots.set(this.cursor - 1, node);
        emit(node);
        this.nodeStack.push(node);
    }

    /** Takes up the node the group made in the previous pass. */
    public void useNode() {
        Object node = takeSlot();
        emit(node);
        this.nodeStack.push(node);
    }

    /** The node being emitted: the one of the innermost open node group. */
    public Object currentNode() {
        return this.nodeStack.peek();
    }

    /** Closes the group of a node. */
    public void endNode() {
        this.lastNode = this.nodeStack.pop();
        finishGroup();
    }

    /** Adds a layout node to this pass. */
    public void emit(Object node) {
        this.nodes.add(node);
    }
}
