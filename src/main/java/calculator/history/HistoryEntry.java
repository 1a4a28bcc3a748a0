/*
 * Plain record for one history row. getHistory fills display with the expression and result
 * combined.
 */
package calculator.history;

public class HistoryEntry {
    public String timestamp;
    public String expression;
    public String result;
    public String display;
}
