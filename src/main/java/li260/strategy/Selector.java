package li260.strategy;

/**
 * Tells whether its strategy currently wants to act.
 */
public interface Selector {

	public boolean isSelected();
}
