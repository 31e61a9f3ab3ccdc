package com.shuhart.stepview;

public final class R {
  private R() {}

  public static final class array {
    public static int steps = 0x7f030017;

    private array() {}
  }

  public static final class attr {
    /** Duration of step line and circle animation. */
    public static int sv_animationDuration = 0x7f04045b;

    /** Type of animations, can have three types: None, Line and Circle. */
    public static int sv_animationType = 0x7f04045c;

    public static int sv_background = 0x7f04045d;

    /** Fill color of the done step circle. */
    public static int sv_doneCircleColor = 0x7f04045e;

    /** Radius of the done step circle. */
    public static int sv_doneCircleRadius = 0x7f04045f;

    /** Color of the line that connects two steps if they are done. */
    public static int sv_doneStepLineColor = 0x7f040460;

    /** Color of the circle with mark if the step is done. */
    public static int sv_doneStepMarkColor = 0x7f040461;

    /** Color of the step text if it is done. */
    public static int sv_doneTextColor = 0x7f040462;

    /** Fill color of the next step circle. */
    public static int sv_nextStepCircleColor = 0x7f040463;

    /** Whether next step circle is enabled or not. */
    public static int sv_nextStepCircleEnabled = 0x7f040464;

    /** Color of the line that connects two steps if the next step is not yet done. */
    public static int sv_nextStepLineColor = 0x7f040465;

    /** Color of the step text if it is not done yet. */
    public static int sv_nextTextColor = 0x7f040466;

    /** Fill color of the selected step circle. */
    public static int sv_selectedCircleColor = 0x7f040467;

    /** Radius of the selected step circle. */
    public static int sv_selectedCircleRadius = 0x7f040468;

    /** Color of the step number text that is selected. */
    public static int sv_selectedStepNumberColor = 0x7f040469;

    /** Color of the step text that is selected. */
    public static int sv_selectedTextColor = 0x7f04046a;

    /** Width of the line, which connects two steps. */
    public static int sv_stepLineWidth = 0x7f04046b;

    /** Size of the selected step number text. */
    public static int sv_stepNumberTextSize = 0x7f04046c;

    /** Space between steps. */
    public static int sv_stepPadding = 0x7f04046d;

    /** Style of the step view, can be used instead of custom attributes. */
    public static int sv_stepViewStyle = 0x7f04046e;

    /** Value of current step list respective for step title list. */
    public static int sv_steps = 0x7f04046f;

    /** Number of step views. */
    public static int sv_stepsNumber = 0x7f040470;

    /** Set this text padding top and bottom to define area for title of each step. */
    public static int sv_textPadding = 0x7f040471;

    /** Size of the step title. */
    public static int sv_textSize = 0x7f040472;

    /** Font Path. */
    public static int sv_typeface = 0x7f040473;

    private attr() {}
  }

  public static final class color {
    public static int stepview_circle_done = 0x7f06032a;
    public static int stepview_circle_selected = 0x7f06032b;
    public static int stepview_line_done = 0x7f06032c;
    public static int stepview_line_next = 0x7f06032d;
    public static int stepview_mark = 0x7f06032e;
    public static int stepview_selected_number = 0x7f06032f;
    public static int stepview_text_done = 0x7f060330;
    public static int stepview_text_next = 0x7f060331;
    public static int stepview_text_selected = 0x7f060332;

    private color() {}
  }

  public static final class id {
    /** Attribute value for app:sv_animationType. */
    public static int All = 0x7f0a0001;

    /** Attribute value for app:sv_animationType. */
    public static int Circle = 0x7f0a0005;

    /** Attribute value for app:sv_animationType. */
    public static int Line = 0x7f0a0007;

    /** Attribute value for app:sv_animationType. */
    public static int None = 0x7f0a000a;

    private id() {}
  }

  public static final class string {
    public static int app_name = 0x7f130022;

    private string() {}
  }

  public static final class style {
    public static int StepView = 0x7f1401bd;

    private style() {}
  }

  public static final class styleable {
    public static int[] StepView = {
      0x7f04045b, 0x7f04045c, 0x7f04045d, 0x7f04045e, 0x7f04045f,
      0x7f040460, 0x7f040461, 0x7f040462, 0x7f040463, 0x7f040464,
      0x7f040465, 0x7f040466, 0x7f040467, 0x7f040468, 0x7f040469,
      0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046d, 0x7f04046e,
      0x7f04046f, 0x7f040470, 0x7f040471, 0x7f040472, 0x7f040473
    };

    /**
     * Duration of step line and circle animation.
     */
    public static int StepView_sv_animationDuration = 0x00000000;

    /**
     * Type of animations, can have three types: None, Line and Circle.
     */
    public static int StepView_sv_animationType = 0x00000001;

    public static int StepView_sv_background = 0x00000002;

    /**
     * Fill color of the done step circle.
     */
    public static int StepView_sv_doneCircleColor = 0x00000003;

    /**
     * Radius of the done step circle.
     */
    public static int StepView_sv_doneCircleRadius = 0x00000004;

    /**
     * Color of the line that connects two steps if they are done.
     */
    public static int StepView_sv_doneStepLineColor = 0x00000005;

    /**
     * Color of the circle with mark if the step is done.
     */
    public static int StepView_sv_doneStepMarkColor = 0x00000006;

    /**
     * Color of the step text if it is done.
     */
    public static int StepView_sv_doneTextColor = 0x00000007;

    /**
     * Fill color of the next step circle.
     */
    public static int StepView_sv_nextStepCircleColor = 0x00000008;

    /**
     * Whether next step circle is enabled or not.
     */
    public static int StepView_sv_nextStepCircleEnabled = 0x00000009;

    /**
     * Color of the line that connects two steps if the next step is not yet done.
     */
    public static int StepView_sv_nextStepLineColor = 0x0000000a;

    /**
     * Color of the step text if it is not done yet.
     */
    public static int StepView_sv_nextTextColor = 0x0000000b;

    /**
     * Fill color of the selected step circle.
     */
    public static int StepView_sv_selectedCircleColor = 0x0000000c;

    /**
     * Radius of the selected step circle.
     */
    public static int StepView_sv_selectedCircleRadius = 0x0000000d;

    /**
     * Color of the step number text that is selected.
     */
    public static int StepView_sv_selectedStepNumberColor = 0x0000000e;

    /**
     * Color of the step text that is selected.
     */
    public static int StepView_sv_selectedTextColor = 0x0000000f;

    /**
     * Width of the line, which connects two steps.
     */
    public static int StepView_sv_stepLineWidth = 0x00000010;

    /**
     * Size of the selected step number text.
     */
    public static int StepView_sv_stepNumberTextSize = 0x00000011;

    /**
     * Space between steps.
     */
    public static int StepView_sv_stepPadding = 0x00000012;

    /**
     * Style of the step view, can be used instead of custom attributes.
     */
    public static int StepView_sv_stepViewStyle = 0x00000013;

    /**
     * Value of current step list respective for step title list.
     */
    public static int StepView_sv_steps = 0x00000014;

    /**
     * Number of step views.
     */
    public static int StepView_sv_stepsNumber = 0x00000015;

    /**
     * Set this text padding top and bottom to define area for title of each step.
     */
    public static int StepView_sv_textPadding = 0x00000016;

    /**
     * Size of the step title.
     */
    public static int StepView_sv_textSize = 0x00000017;

    /**
     * Font Path.
     */
    public static int StepView_sv_typeface = 0x00000018;

    private styleable() {}
  }
}
