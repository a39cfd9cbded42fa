/*
 * Dependency run for a guideline widget. apply links its single start node to the parent's start
 * or end anchor on the guideline's axis. update turns a percentage into a resolved position, and
 * applyToWidget copies that position into the widget's x or y. apply must run before update,
 * because update reads the first target that apply adds. Only the start node is used, so clear
 * resets just that node, and wrap sizing is not supported.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;

import java.util.List;

public final class ConstraintChainHelper extends WidgetRun {
  @Override
  public final void update(Dependency dependency) {
    DependencyNode node = this.start;
    // Nothing happens until the node is ready, and nothing happens once it already holds a value.
    if (!node.readyToSolve) {
      return;
    }

    if (node.resolved) {
      return;
    }

    // The position is the first target's value times the percent, rounded by adding 0.5 before
    // truncating. For example, 301*0.25 = 75.25, which becomes 75.75 and then 75; 302*0.25 = 75.5,
    // which becomes 76.
    DependencyNode target = (DependencyNode) node.targets.get(0);
    Guideline guide = (Guideline) this.widget;
    float ratio = guide.mRelativePercent;
    int result = (int) ((target.value * ratio) + 0.5f);
    node.resolve(result);
  }

  @Override
  public final void apply() {
    ConstraintWidget widget = this.widget;
    Guideline guide = (Guideline) widget;
    int begin = guide.mRelativeBegin;
    int end = guide.mRelativeEnd;
    int orientation = guide.mOrientation;
    DependencyNode node = this.start;

    // Orientation 1 links to the parent's horizontal run and later sets mX. Any other value links
    // to the vertical run and sets mY.
    if (orientation == 1) {
      // A begin offset wins over an end offset, and -1 means the offset is unset. With begin set,
      // the node sits begin units after the parent's start anchor.
      if (begin != -1) {
        List targetList = node.targets;
        DependencyNode targetAnchor = widget.mParent.horizontalRun.start;
        targetList.add(targetAnchor);
        List targetDependencies = this.widget.mParent.horizontalRun.start.dependencies;
        targetDependencies.add(node);
        node.margin = begin;
      } else if (end != -1) {
        List targetList = node.targets;
        DependencyNode targetAnchor = widget.mParent.horizontalRun.end;
        targetList.add(targetAnchor);
        List targetDependencies = this.widget.mParent.horizontalRun.end.dependencies;
        targetDependencies.add(node);
        // The end offset is stored negated, so the node sits end units before the parent's end
        // anchor.
        node.margin = -end;
      } else {
        // With neither offset set, the node targets the parent's end and is flagged to delegate,
        // leaving the position for update to compute from the percent.
        node.delegateToWidgetRun = true;
        List targetList = node.targets;
        DependencyNode targetAnchor = widget.mParent.horizontalRun.end;
        targetList.add(targetAnchor);
        List targetDependencies = this.widget.mParent.horizontalRun.end.dependencies;
        targetDependencies.add(node);
      }
      // The guideline's own start and end nodes are linked to this node so they follow its value.
      connectTo(this.widget.horizontalRun.start);
      connectTo(this.widget.horizontalRun.end);
    } else {
      if (begin != -1) {
        List targetList = node.targets;
        DependencyNode targetAnchor = widget.mParent.verticalRun.start;
        targetList.add(targetAnchor);
        List targetDependencies = this.widget.mParent.verticalRun.start.dependencies;
        targetDependencies.add(node);
        node.margin = begin;
      } else if (end != -1) {
        List targetList = node.targets;
        DependencyNode targetAnchor = widget.mParent.verticalRun.end;
        targetList.add(targetAnchor);
        List targetDependencies = this.widget.mParent.verticalRun.end.dependencies;
        targetDependencies.add(node);
        node.margin = -end;
      } else {
        node.delegateToWidgetRun = true;
        List targetList = node.targets;
        DependencyNode targetAnchor = widget.mParent.verticalRun.end;
        targetList.add(targetAnchor);
        List targetDependencies = this.widget.mParent.verticalRun.end.dependencies;
        targetDependencies.add(node);
      }
      connectTo(this.widget.verticalRun.start);
      connectTo(this.widget.verticalRun.end);
    }
  }

  @Override
  public final void applyToWidget() {
    ConstraintWidget widget = this.widget;
    Guideline guide = (Guideline) widget;
    int orientation = guide.mOrientation;
    DependencyNode node = this.start;
    if (orientation == 1) {
      widget.mX = node.value;
    } else {
      widget.mY = node.value;
    }
  }

  @Override
  public final void clear() {
    this.start.clear();
  }

  @Override
  public final boolean supportsWrapComputation() {
    return false;
  }

  /**
   * Makes a two-way link: target goes into this node's dependencies, and this node goes into the
   * target's targets.
   */
  public final void connectTo(DependencyNode target) {
    DependencyNode node = this.start;
    List dependencies = node.dependencies;
    dependencies.add(target);
    List targets = target.targets;
    targets.add(node);
  }

  public ConstraintChainHelper(ConstraintWidget widget) {
    super(widget);
  }
}
