package com.belretec.activities.caltools;

/**
 * Spinner entry. Each constructor sets one value field plus the label, and leaves the others at 0,
 * 0.0 or null.
 */
public final class ChoiceItem {
    public double doubleValue;
    public String label;
    public int intValue;
    public String stringValue;
    public Object tag;
    
    public ChoiceItem(double doubleValue, String s) {
        this.doubleValue = doubleValue;
        label = s;
    }
    
    public ChoiceItem(int i, String s) {
        intValue = i;
        label = s;
    }
    
    public ChoiceItem(String s, String s1) {
        stringValue = s;
        label = s1;
    }
    
    /**
     * Adapters that display toString() show the label.
     */
    @Override
	public final String toString() {
        return label;
    }
}
