/*
 * Stand-in for the core class of BBMM, another mod: the list of definition files that it found.
 */
package com.teltavel.bbmm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BuildBlocksProxy
{
	public static List<File> bbmmfiles = new ArrayList<File>();
}
