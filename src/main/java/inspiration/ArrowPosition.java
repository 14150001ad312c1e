package inspiration;

/**
 * Where an inspiration tag's box sits from its point, and so which arrow points at it; none draws
 * no arrow.
 */
public enum ArrowPosition {
    none,
    topLeft,
    topCenter,
    topRight,
    bottomLeft,
    bottomCenter,
    bottomRight,
    leftTop,
    leftMiddle,
    leftBottom,
    rightTop,
    rightMiddle,
    rightBottom
}
