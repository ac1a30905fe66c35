package guide;

/**
 * Guide bubble of the task entry on the Me tab.
 */
public class GuideCallback extends GuideTip {
    public GuideCallback() {
        setText("做任务，领门票奖励");
    }
}
