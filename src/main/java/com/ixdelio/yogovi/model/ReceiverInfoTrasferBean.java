/*
 * Declares an empty class; its instances carry no state and no behaviour.
 */
package com.ixdelio.yogovi.model;

public class ReceiverInfoTrasferBean {}
