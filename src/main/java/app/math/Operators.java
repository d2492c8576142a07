/*
 * Defines the arithmetic operators for an exp4j expression parser. A static block builds a fixed
 * table of eight Operator objects once, and lookup maps a symbol and an operand count to one entry
 * of that table. Precedence values decide binding order: 500 for binary plus and minus, 1000 for
 * times, divide and remainder, 5000 for the unary signs, and 10000 for power.
 */
package app.math;

import net.objecthunter.exp4j.operator.Operator;

public abstract class Operators {

  /**
   * Slots 0 to 5 hold binary +, -, *, /, ^ and %. Slots 6 and 7 hold unary minus and unary plus.
   * The static block below fills them out of index order.
   */
  public static final Operator[] OPERATORS = new Operator[8];

  static {
    OPERATORS[0] = new Operator("+", 2, true, 500) {

      @Override
      public double apply(final double... operands) {
        return operands[0] + operands[1];
      }
    };

    OPERATORS[1] = new Operator("-", 2, true, 500) {

      @Override
      public double apply(final double... operands) {
        return operands[0] - operands[1];
      }
    };

    // Unary minus at precedence 5000 binds tighter than * but looser than ^. So -2^2 parses as
    // -(2^2) and gives -4.
    OPERATORS[6] = new Operator("-", 1, false, 5000) {

      @Override
      public double apply(final double... operands) {
        return -1 * operands[0];
      }
    };

    OPERATORS[7] = new Operator("+", 1, false, 5000) {

      @Override
      public double apply(final double... operands) {
        return operands[0];
      }
    };

    OPERATORS[2] = new Operator("*", 2, true, 1000) {

      @Override
      public double apply(final double... operands) {
        return operands[0] * operands[1];
      }
    };

    OPERATORS[3] = new Operator("/", 2, true, 1000) {

      @Override
      public double apply(final double... operands) {
        // A zero divisor throws here rather than letting double division return Infinity or NaN.
        // For example, 1/0 fails instead of evaluating.
        if (operands[1] == 0) {
          throw new ArithmeticException("Division by zero!");
        }
        return operands[0] / operands[1];
      }
    };

    // Power is not left-associative, so 2^3^2 groups as 2^(3^2) = 512. There is no zero or domain
    // check; Math.pow decides those cases.
    OPERATORS[4] = new Operator("^", 2, false, 10000) {

      @Override
      public double apply(final double... operands) {
        return Math.pow(operands[0], operands[1]);
      }
    };

    OPERATORS[5] = new Operator("%", 2, true, 1000) {

      @Override
      public double apply(final double... operands) {
        // Remainder uses the same zero check as division. Otherwise Java's % keeps the dividend's
        // sign, so -7 % 3 gives -1.
        if (operands[1] == 0) {
          throw new ArithmeticException("Division by zero!");
        }
        return operands[0] % operands[1];
      }
    };
  }

  /**
   * Check if given operator is defined.
   * @param c Operator character
   * @param numArguments Number of operands the operator takes
   * @return Operator or null, if not known
   */
  public static Operator lookup(char c, int numArguments) {

    switch (c) {
      case '+':
        // A count of 1 selects the unary entry. Any other count, including 0 or 3, selects the
        // binary one.
        return numArguments == 1 ? OPERATORS[7] : OPERATORS[0];
      case '-':
        return numArguments == 1 ? OPERATORS[6] : OPERATORS[1];
      case '*':
        // The remaining symbols ignore numArguments and always return their binary entry.
        return OPERATORS[2];
      case '/':
        return OPERATORS[3];
      case '^':
        return OPERATORS[4];
      case '%':
        return OPERATORS[5];
    }

    // Any other character, such as a letter or '!', yields null.
    return null;
  }
}
