/*
 * Names the two states, collapsed or expanded, of a collapsible element.
 */
package com.telnono.b2c.designsystem.list.accordion;

public enum CollapseStatus {
	COLLAPSED,
	EXPANDED
}
