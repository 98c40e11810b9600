/*
 * Labelled value for choice lists: each constructor sets the label and one of the double, int or
 * String values, leaving the others at their defaults. tag is never set here, and toString returns
 * only the label.
 */
package com.belretec.activities.caltools;

public final class ChoiceItem {
    public double doubleValue;
    public String label;
    public int intValue;
    public String stringValue;
    public Object tag;
    
    public ChoiceItem(double doubleValue, String label) {
        this.doubleValue = doubleValue;
        this.label = label;
    }
    
    public ChoiceItem(int intValue, String label) {
        this.intValue = intValue;
        this.label = label;
    }
    
    public ChoiceItem(String stringValue, String label) {
        this.stringValue = stringValue;
        this.label = label;
    }
    
    @Override
	public final String toString() {
        return label;
    }
}
