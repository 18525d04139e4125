/*
 * Holds the only period choice, YEAR, which a VIP list tap copies into selectedPeriod.
 */
package app.listeners;

public enum PeriodType {
    YEAR;

    PeriodType() {
    }
}
