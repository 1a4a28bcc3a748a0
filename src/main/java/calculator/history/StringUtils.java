/*
 * Appends oldExp and then the single character of expression at pos to the builder, and returns
 * the builder's whole text. A pos outside expression makes charAt throw.
 */
package calculator.history;

public final class StringUtils {
  public static String appendCharAt(StringBuilder currentExpression, String oldExp, String expression, int pos) {
    currentExpression.append(oldExp);
    currentExpression.append(expression.charAt(pos));
    return currentExpression.toString();
  }
}
