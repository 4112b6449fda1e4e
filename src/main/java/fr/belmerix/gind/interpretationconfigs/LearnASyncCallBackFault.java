/*
 * Checked exception that the callback operation declares as its fault.
 */
package fr.belmerix.gind.interpretationconfigs;

public class LearnASyncCallBackFault extends Exception {
}
