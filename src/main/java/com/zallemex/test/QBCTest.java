/*
 * Empty class that declares no members or tests.
 */
package com.zallemex.test;

public class QBCTest {
	
}
