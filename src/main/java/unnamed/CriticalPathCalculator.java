/*
 * Computes earliest and latest times over a graph of TaskNode objects through recursive
 * depth-first walks. computeEarliest carries times forward along child links, adding each child's
 * weight and keeping the maximum. computeLatest walks the same links but keeps the minimum. Both
 * stop at nodes whose task is an EndTask. Both cross a task by its duration: forward from its
 * start node, or backward from its end node.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public ArrayList nodes;
    public GraphTask task;

    public static long computeEarliest(TaskNode node, long earliest) {
        GraphTask task = node.task;
        if (task instanceof EndTask) {
            return earliest;
        }
        ArrayList arrayList = node.children;
        int size = arrayList.size();
        long earliest2 = earliest;
        // Children that belong to the node's own task are skipped; the task's own span is covered
        // by the start-node step below. Example: earliest 0, a start node with no other children,
        // task duration 10, and an end node of weight 2 whose recursive call returns 10. The
        // result is max(0, 10, 10 - 2) = 10.
        for (int i = 0; i < size; i++) {
            Element element = (Element) arrayList.get(i);
            if (element instanceof TaskNode) {
                TaskNode taskNode = (TaskNode) element;
                if (taskNode.task != task) {
                    earliest2 = Math.max(earliest2, computeEarliest(taskNode, taskNode.weight + earliest));
                }
            }
        }
        if (node == task.startNode) {
            long duration = earliest + task.duration();
            TaskNode taskNode2 = task.endNode;
            earliest2 = Math.max(Math.max(earliest2, computeEarliest(taskNode2, duration)), duration - taskNode2.weight);
        }
        // The result is never below the earliest passed in, because every step takes a maximum
        // with it.
        return earliest2;
    }

    public static long computeLatest(TaskNode node, long latest) {
        GraphTask task = node.task;
        if (task instanceof EndTask) {
            return latest;
        }
        ArrayList arrayList = node.children;
        int size = arrayList.size();
        long latest2 = latest;
        for (int i = 0; i < size; i++) {
            Element element = (Element) arrayList.get(i);
            if (element instanceof TaskNode) {
                TaskNode taskNode = (TaskNode) element;
                if (taskNode.task != task) {
                    latest2 = Math.min(latest2, computeLatest(taskNode, taskNode.weight + latest));
                }
            }
        }
        // Only at the task's end node does the walk cross the task, going back by its duration.
        // The result never exceeds the latest passed in, since every step takes a minimum with it.
        if (node == task.endNode) {
            long duration = latest - task.duration();
            TaskNode taskNode2 = task.startNode;
            latest2 = Math.min(Math.min(latest2, computeLatest(taskNode2, duration)), duration - taskNode2.weight);
        }
        return latest2;
    }
}
