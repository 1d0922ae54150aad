package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An animation layer: the animations of its contents, which it advances together. */
public class Scope2 {
    public final List<BaseKeyframeAnimation> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframeAnimation animation) {
        this.animations.add(animation);
    }
}
