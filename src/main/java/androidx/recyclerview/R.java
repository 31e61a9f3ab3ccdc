package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * If true, a fast scroller will be shown for scrolling through the content corresponding to the
     * content in the view.
     */
    public static int fastScrollEnabled = 0x7f0401f9;

    /**
     * Drawable that represents the scroll indicator that is drawn horizontally over the view it is
     * scrolling through.
     */
    public static int fastScrollHorizontalThumbDrawable = 0x7f0401fa;

    /** Drawable that represents the scroll path over which the horizontal scroll indicator moves. */
    public static int fastScrollHorizontalTrackDrawable = 0x7f0401fb;

    /** Drawable that represents the scroll indicator that is drawn over the view it is scrolling */
    public static int fastScrollVerticalThumbDrawable = 0x7f0401fc;

    /** Drawable that represents the scroll path over which the vertical scroll indicator moves. */
    public static int fastScrollVerticalTrackDrawable = 0x7f0401fd;

    /** Name of the {@link androidx.recyclerview.widget.RecyclerView.LayoutManager} to use. */
    public static int layoutManager = 0x7f04029e;

    public static int recyclerViewStyle = 0x7f0403d9;

    /** When set to true, layouts from end to start. This is useful for "stackFromEnd" layouts where items are laid out starting from the bottom of the view. */
    public static int reverseLayout = 0x7f0403e0;

    /** Controls how many columns a grid-based layout should use. */
    public static int spanCount = 0x7f040423;

    /** When set to true, RecyclerView will show items from the end of the list at the bottom of the view. This is useful for chat windows and other use cases where users are expected to scroll to the bottom. */
    public static int stackFromEnd = 0x7f040432;

    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 0x7f07009b;
    public static int fastscroll_margin = 0x7f07009c;
    public static int fastscroll_minimum_range = 0x7f07009d;

    /** Defines maximum recycler view scroll speed while dragging an item. */
    public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700a7;

    /** Defines maximum matched velocity to swipe an item when flinging. */
    public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0700a8;

    /** Defines minimum matched velocity to swipe an item when flinging. */
    public static int item_touch_helper_swipe_escape_velocity = 0x7f0700a9;

    private dimen() {}
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation = 0x7f0a0169;

    private id() {}
  }

  public static final class styleable {
    public static int[] RecyclerView = {
      0x010100c4,
      0x010100eb,
      0x010100f1,
      0x7f0401f9,
      0x7f0401fa,
      0x7f0401fb,
      0x7f0401fc,
      0x7f0401fd,
      0x7f04029e,
      0x7f0403e0,
      0x7f040423,
      0x7f040432
    };

    /** This symbol is the offset where the android.R.attr.orientation attribute's value can be found in the RecyclerView array. */
    public static int RecyclerView_android_orientation = 0;

    /** This symbol is the offset where the android.R.attr.clipToPadding attribute's value can be found in the RecyclerView array. */
    public static int RecyclerView_android_clipToPadding = 1;

    /** This symbol is the offset where the android.R.attr.descendantFocusability attribute's value can be found in the RecyclerView array. */
    public static int RecyclerView_android_descendantFocusability = 2;

    /**
     * If true, a fast scroller will be shown for scrolling through the content corresponding to the
     * content in the view.
     */
    public static int RecyclerView_fastScrollEnabled = 3;

    /**
     * Drawable that represents the scroll indicator that is drawn horizontally over the view it is
     * scrolling through.
     */
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    /**
     * Drawable that represents the scroll path over which the horizontal scroll indicator moves.
     */
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    /**
     * Drawable that represents the scroll indicator that is drawn over the view it is scrolling
     */
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    /**
     * Drawable that represents the scroll path over which the vertical scroll indicator moves.
     */
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    /**
     * Name of the {@link androidx.recyclerview.widget.RecyclerView.LayoutManager} to use.
     */
    public static int RecyclerView_layoutManager = 8;

    /**
     * When set to true, layouts from end to start. This is useful for "stackFromEnd" layouts where
     * items are laid out starting from the bottom of the view.
     */
    public static int RecyclerView_reverseLayout = 9;

    /**
     * Controls how many columns a grid-based layout should use.
     */
    public static int RecyclerView_spanCount = 10;

    /**
     * When set to true, RecyclerView will show items from the end of the list at the bottom of the
     * view. This is useful for chat windows and other use cases where users are expected to scroll
     * to the bottom.
     */
    public static int RecyclerView_stackFromEnd = 11;

    private styleable() {}
  }
}
