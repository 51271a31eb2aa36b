package unnamed;

public interface ItemSetter extends PaintInfo
{}
