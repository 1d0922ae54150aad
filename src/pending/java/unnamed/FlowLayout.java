/*
 * Virtual layout helper that measures its child widgets and connects them to each other and to
 * itself. resolveChildWidth and resolveChildHeight choose a child's size from its dimension mode.
 * Percent-sized children are re-measured through setChildBounds, which fills the shared mHelper
 * parameters and calls the measurer taken from the parent container. addToSolver then builds
 * constraints by orientation. Modes 0, 1 and 3 delegate to chain rows. Mode 2 builds a grid: its
 * column and row heads are chained, and each cell is pinned to its heads.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowLayout extends VirtualHelper {
    public int mWrapMode;
    public int mHorizontalStart;
    public float mHorizontalBias;
    public int mVerticalStart;
    public float mVerticalBias;
    public WidgetMeasurer mRowsHelper;
    public MeasureParams mHelper;
    public int mOrientation;
    public int mPadding;
    public int mHorizontalGap;
    public int mVerticalGap;
    public int mPaddingLeft;
    public int mPaddingRight;
    public int mPaddingBottom;
    public int mStartPadding;
    public int mEndPadding;
    public int mLeftMargin;
    public int mTopMargin;
    public float mHorizontalWeight;
    public float mVerticalWeight;
    public int mHorizontalSpacing;
    public int mVerticalSpacing;
    public int mHorizontalCount;
    public int mHorizontalMargin;
    public int mVerticalMargin;
    public int mHorizontalWrapMargin;
    public float mHorizontalRatio;
    public float mVerticalRatio;
    public int mFillMode;
    /**
     * Rows that addToSolver asks to create their own constraints in orientations 0, 1 and 3.
     */
    public ArrayList<ChainRow> mChildList;
    /**
     * Grid cells, read by addToSolver in column-major or row-major order depending on mFillMode.
     */
    public Widget[] mGridChildren;
    /**
     * One head widget per grid row; the heads are chained vertically through their top and bottom
     * anchors.
     */
    public Widget[] mHorizontalChildren;
    /**
     * One head widget per grid column; the heads are chained horizontally through their left and
     * right anchors.
     */
    public Widget[] mVerticalChildren;
    /**
     * Index 0 holds the column count and index 1 the row count, as read in addToSolver.
     */
    public int[] mGridSizes;
    /**
     * Number of leading mGridChildren entries whose anchors are reset before they are reconnected.
     */
    public int mGridCount;
    /**
     * Cleared at the end of addToSolver.
     */
    public boolean mNeedsLayout;

    /**
     * Returns the height to use for a child given the available maxHeight; a null widget yields 0.
     */
    public final int resolveChildHeight(int maxHeight, Widget widget) {
        int dx = 0;
        if (widget == null) {
            return dx;
        }
        // Only vertical dimension mode 3 consults matchHeightMode; any other mode keeps the
        // widget's current height.
        if (widget.dimensionModes[1] == 3) {
            if (widget.matchHeightMode == 0) {
                dx = 0;
            } else if (widget.matchHeightMode == 2) {
                // E.g. maxHeight 400 and heightPercent 0.25f give 100. When this differs from the
                // current height, the child is re-measured with its width kept in its current mode
                // and its height fixed through mode 1.
                dx = (int) (maxHeight * widget.heightPercent);
                if (dx != widget.getHeight()) {
                    widget.measureRequested = true;
                    this.setChildBounds(widget, widget.dimensionModes[0], widget.getWidth(), 1, dx);
                }
            } else if (widget.matchHeightMode == 1) {
                dx = widget.getHeight();
            } else if (widget.matchHeightMode == 3) {
                // Height comes from width times the ratio, rounded half up; e.g. width 200 and
                // ratio 0.75f give (int) 150.5 = 150.
                dx = (int) (0.5f + (float) widget.getWidth() * widget.dimensionRatio);
            } else {
                dx = widget.getHeight();
            }
        } else {
            dx = widget.getHeight();
        }
        return dx;
    }

    /**
     * Same as resolveChildHeight for the horizontal axis, using matchWidthMode, widthPercent, and
     * a ratio applied to the height.
     */
    public final int resolveChildWidth(int maxWidth, Widget widget) {
        int dx = 0;
        if (widget == null) {
            return dx;
        }
        if (widget.dimensionModes[0] == 3) {
            if (widget.matchWidthMode == 0) {
                dx = 0;
            } else if (widget.matchWidthMode == 2) {
                dx = (int) (maxWidth * widget.widthPercent);
                if (dx != widget.getWidth()) {
                    widget.measureRequested = true;
                    // Re-measures with width mode 1 and the computed width, leaving the vertical
                    // mode and the height as they were.
                    this.setChildBounds(widget, 1, dx, widget.dimensionModes[1], widget.getHeight());
                }
            } else if (widget.matchWidthMode == 1) {
                dx = widget.getWidth();
            } else if (widget.matchWidthMode == 3) {
                // E.g. height 99 and ratio 2.0f give (int) 198.5 = 198.
                dx = (int) (0.5f + (float) widget.getHeight() * widget.dimensionRatio);
            } else {
                dx = widget.getWidth();
            }
        } else {
            dx = widget.getWidth();
        }
        return dx;
    }

    /**
     * Measures one child with the requested modes and sizes, then copies the measured width,
     * height and baseline back into it.
     */
    public final void setChildBounds(Widget widget, int widthMeasure, int width, int heightMeasure, int height) {
        // Take the measurer from the parent container when none is set yet
        while (this.mRowsHelper == null && parent != null) {
            this.mRowsHelper = ((WidgetContainer)parent).measurer;
        }
        // mHelper is shared by every call, so its inputs are overwritten here and its outputs read
        // back right after measuring.
        this.mHelper.horizontalBehavior = widthMeasure;
        this.mHelper.verticalBehavior = heightMeasure;
        this.mHelper.horizontalDimension = width;
        this.mHelper.verticalDimension = height;
        // mRowsHelper must be non-null here; with no parent and no measurer already set, this call
        // throws NullPointerException.
        this.mRowsHelper.measure(widget, this.mHelper);
        widget.setWidth(this.mHelper.measuredWidth);
        widget.setHeight(this.mHelper.measuredHeight);
        widget.hasBaseline = this.mHelper.measuredHasBaseline;
        widget.setBaselineDistance(this.mHelper.measuredBaseline);
    }

    /**
     * Flags each non-null widget among the first widgetCount entries for layout.
     */
    @Override
    public final void markWidgets() {
        Widget[] widgetList = widgets;
        int count = widgetCount;
        int i = 0;
        while (i < count) {
            Widget widget = widgetList[i];
            if (widget != null) {
                widget.markedForLayout = true;
            }
            ++i;
        }
    }

    @Override
    public final void addToSolver(SolverSystem analyser, boolean realActivity) {
        int childCount;
        super.addToSolver(analyser, realActivity);
        // Right-to-left flag read from the parent container; it is false when there is no parent.
        boolean isAndroid = parent != null && ((WidgetContainer)parent).isRtl;
        switch (this.mOrientation) {
            case 0: {
                ArrayList<ChainRow> guideLines = this.mChildList;
                // Mode 0 wires only the first row and marks it as the last row too; an empty list
                // adds nothing.
                if (guideLines.size() <= 0) break;
                guideLines.get(0).createConstraints(0, isAndroid, true);
                break;
            }
            case 1:
            case 3: {
                ArrayList<ChainRow> guideLines = this.mChildList;
                childCount = guideLines.size();
                for (int i = 0; i < childCount; ++i) {
                    // Each row gets its index and whether it is the last; e.g. three rows get (0,
                    // false), (1, false) and (2, true).
                    guideLines.get(i).createConstraints(i, isAndroid, i == childCount - 1);
                }
                break;
            }
            case 2: {
                // Grid mode needs the sizes and both head arrays; if any is null, no grid
                // constraints are added.
                if (this.mGridSizes == null || this.mVerticalChildren == null || this.mHorizontalChildren == null) break;
                for (int i = 0; i < this.mGridCount; ++i) {
                    Widget referenceWidget = this.mGridChildren[i];
                    // Old connections of the first mGridCount cells are cleared before new ones
                    // are made.
                    referenceWidget.resetAnchors();
                }
                int[] sizes = this.mGridSizes;
                int frameVWidth = sizes[0];
                int frameHWidth = sizes[1];
                float frameVBias = this.mHorizontalBias;
                // Shared between the column and the row passes below
                Widget frameVPrevious = null;
                for (int j = 0; j < frameVWidth; ++j) {
                    int currentHorizontalSize;
                    if (isAndroid) {
                        // Right-to-left walks the column heads from the last one and mirrors the
                        // bias; e.g. 3 columns visit heads 2, 1, 0, and a bias of 0.2 becomes 0.8.
                        currentHorizontalSize = frameVWidth - j - 1;
                        frameVBias = 1.0f - this.mHorizontalBias;
                    } else {
                        currentHorizontalSize = j;
                    }
                    Widget widget = this.mVerticalChildren[currentHorizontalSize];
                    // 8 marks a gone widget
                    if (widget == null || widget.visibility == 8) continue;
                    Anchor startAnchor = widget.leftAnchor;
                    if (j == 0) {
                        // The first visited head starts the chain at this helper's left anchor and
                        // carries the chain style and bias.
                        widget.connect(startAnchor, this.leftAnchor, this.mStartPadding);
                        widget.horizontalChainStyle = this.mHorizontalGap;
                        widget.horizontalBias = frameVBias;
                    }
                    if (j == frameVWidth - 1) {
                        widget.connect(widget.rightAnchor, this.rightAnchor, this.mEndPadding);
                    }
                    if (j > 0 && frameVPrevious != null) {
                        Anchor previousEnd = frameVPrevious.rightAnchor;
                        // Adjacent heads are linked in both directions, which forms the chain.
                        widget.connect(startAnchor, previousEnd, this.mHorizontalSpacing);
                        frameVPrevious.connect(previousEnd, startAnchor, 0);
                    }
                    frameVPrevious = widget;
                }
                // Row heads are chained top to bottom in the same way, with mLeftMargin at the
                // top, mTopMargin at the bottom and mVerticalSpacing between heads.
                for (int j = 0; j < frameHWidth; ++j) {
                    Widget widget = this.mHorizontalChildren[j];
                    if (widget == null || widget.visibility == 8) continue;
                    Anchor topAnchor = widget.topAnchor;
                    if (j == 0) {
                        widget.connect(topAnchor, this.topAnchor, this.mLeftMargin);
                        widget.verticalChainStyle = this.mVerticalGap;
                        widget.verticalBias = this.mVerticalBias;
                    }
                    if (j == frameHWidth - 1) {
                        widget.connect(widget.bottomAnchor, this.bottomAnchor, this.mTopMargin);
                    }
                    if (j > 0 && frameVPrevious != null) {
                        Anchor previousBottom = frameVPrevious.bottomAnchor;
                        widget.connect(topAnchor, previousBottom, this.mVerticalSpacing);
                        frameVPrevious.connect(previousBottom, topAnchor, 0);
                    }
                    frameVPrevious = widget;
                }
                for (int j = 0; j < frameVWidth; ++j) {
                    for (int horizontalCount = 0; horizontalCount < frameHWidth; ++horizontalCount) {
                        // j is the column and horizontalCount the row. With 3 columns and 2 rows,
                        // the cell at column 1, row 1 is index 1 * 2 + 1 = 3 when mFillMode is 1,
                        // and 1 * 3 + 1 = 4 otherwise.
                        int arrayIndex = this.mFillMode == 1 ? j * frameHWidth + horizontalCount : horizontalCount * frameVWidth + j;
                        Widget[] gridChildren = this.mGridChildren;
                        // Positions past the end of the cell array are skipped, leaving those grid
                        // slots empty.
                        if (arrayIndex >= gridChildren.length) continue;
                        Widget widget = gridChildren[arrayIndex];
                        if (widget == null || widget.visibility == 8) continue;
                        Widget stW = this.mVerticalChildren[j];
                        Widget sthW = this.mHorizontalChildren[horizontalCount];
                        // A cell is aligned to the left and right of its column head and to the
                        // top and bottom of its row head, except on an axis where it is that head
                        // itself.
                        if (widget != stW) {
                            widget.connect(widget.leftAnchor, stW.leftAnchor, 0);
                            widget.connect(widget.rightAnchor, stW.rightAnchor, 0);
                        }
                        if (widget == sthW) continue;
                        widget.connect(widget.topAnchor, sthW.topAnchor, 0);
                        widget.connect(widget.bottomAnchor, sthW.bottomAnchor, 0);
                    }
                }
            }
        }
        this.mNeedsLayout = false;
    }
}
