package ej.easyjoy.cal.constant;

/**
 * One row of a repayment schedule, every figure already formatted as text: the month's number,
 * what it pays in all, in principal and in interest, and what is left to pay after it.
 */
public class HouseLoan {
    public String number;
    public String monthsTotal;
    public String monthsPrincipal;
    public String monthsInterest;
    public String surplusTotal;
}
