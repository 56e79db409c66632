/*
 * Checks an account string against two rule lists and records each failed rule as a bit in a
 * ValidationResult. Required rules set bits in flags, extra rules set bits in extraFlags, and the
 * result is valid only when both masks are zero. validateWithExtra builds fresh rule objects on
 * each call. applyRules walks the required list before the extra list, and it can return at the
 * first failure in each.
 */
package com.zenbedex.wm.controller.account.identity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utility class for validating account information.
 */
public class AccountValidator {
    /**
     * bit is the rule's position within its own list's mask; the numbers used are distinct per
     * list, so one failure never overwrites another.
     */
    private static abstract class Rule {
        int bit;
        abstract boolean matches(String value);
    }

    static class RangeRule extends Rule {
        int min;
        int max;
        RangeRule(int bit) {
            this.bit = bit;
            this.min = 6;
            this.max = 8;
        }

        @Override
        boolean matches(String value) {
            // Inclusive range, so lengths 6, 7 and 8 pass.
            return value.length() >= min && value.length() <= max;
        }
    }
    static class AtSignRule extends Rule {
        AtSignRule(int bit) {
            this.bit = bit;
        }
        @Override
        boolean matches(String value) {
            return value.contains("@");
        }
    }

    static class LengthRule extends Rule {
        int index;
        LengthRule(int bit) {
            this.bit = bit;
        }
        @Override
        boolean matches(String value) {
            return value.length() == 7 || value.length() == 8 || value.length() == 11;
        }
    }

    static class PrefixRule extends Rule {
        String text;
        int index;

        PrefixRule(int bit) {
            this.bit = bit;
        }

        @Override
        boolean matches(String value) {
            // Needs a leading '+', '0' or '8' and at most two pieces when split on '+'
            // (String.split drops trailing empty pieces), so '+86' passes while '+8+6' gives three
            // pieces and fails.
            return (value.startsWith("+") || value.toLowerCase().startsWith("0") || value.toLowerCase().startsWith("8")) &&
                    value.split("\\+").length <= 2;
        }
    }

    static class SuffixRule extends Rule {
        String text;
        int index;
        SuffixRule(int bit) {
            this.bit = bit;
        }
        @Override
        boolean matches(String value) {
            // Matches only a whole value of '+86', '+852' or '+853', nothing longer.
            return value.matches("^((\\+86)|(\\+852)|(\\+853))$");
        }
    }

    static class FixedValueRule extends Rule {
        String value;
        FixedValueRule(int bit, String value) {
            this.bit = bit;
            this.value = value;
        }
        @Override
        boolean matches(String v) {
            // value is non-null because this rule is only added when accountWithPrefix is
            // non-null.
            return value.equals(v);
        }
    }

    public static class ValidationResult {
        /**
         * Bit 0 marks a length outside 6 to 8, bit 1 a missing '@'.
         */
        int flags;
        /**
         * Bits 0 to 3 mark failures of LengthRule, PrefixRule, SuffixRule and FixedValueRule
         * respectively.
         */
        int extraFlags;

        public ValidationResult() {
            flags = extraFlags = 0;
        }

        public boolean isValid() {
            return flags == 0 && extraFlags == 0;
        }

        public int getFlags() {
            return flags;
        }
        public int getExtraFlags() {
            return extraFlags;
        }

        @Override
        public String toString() {
            return "flags: " + flags + ", extraFlags: " + extraFlags;
        }
    }

    public static ValidationResult validate(String account) {
        // No exact-value rule, and it returns at the first failure in either list.
        return validateWithExtra(account, null, true, true);
    }

    public static ValidationResult validateWithExtra(String account, String accountWithPrefix, boolean stopOnRequiredFailure, boolean stopOnFirstFailure) {
        List<Rule> requiredRules = Arrays.asList(
                new RangeRule(0),
                new AtSignRule(1)
        );
        List<Rule> extraRules = new ArrayList<>(Arrays.asList(
                new LengthRule(0),
                new PrefixRule(1),
                new SuffixRule(2)
        ));
        if (accountWithPrefix != null) {
            extraRules.add(new FixedValueRule(3, accountWithPrefix));
        }

        return applyRules(account, stopOnRequiredFailure, stopOnFirstFailure, requiredRules, extraRules);
    }

    /**
     * A null account throws NullPointerException in the first rule.
     */
    private static ValidationResult applyRules(String account, boolean stopOnRequiredFailure, boolean stopOnFirstFailure, List<Rule> requiredRules, List<Rule> extraRules) {
        ValidationResult result = new ValidationResult();
        for (Rule rule : requiredRules) {
            if (rule.matches(account)) {
                // Flags start at zero, so a pass leaves its bit clear and a failure sets it.
                result.flags &= ~(1 << rule.bit);
            } else {
                result.flags |= (1 << rule.bit);
                // Returning here skips the extra rules, so extraFlags stays zero even though they
                // never ran.
                if (stopOnRequiredFailure)
                    return result;
            }
        }
        for (Rule rule : extraRules) {
            if (rule.matches(account)) {
                result.extraFlags &= ~(1 << rule.bit);
            } else {
                result.extraFlags |= (1 << rule.bit);
                if (stopOnFirstFailure)
                    return result;
            }
        }
        return result;
    }
}
