package com.zenbedex.wm.controller.main.widget.openaccount;

import com.zenbedex.base.callback.Action;

/**
 * One step of the open-account process as StepView shows it: its title, message, status text,
 * status and the action run when it is clicked. ProcessModel sets its place among the steps.
 */
public class OpenAccountRow
{
	public enum Status
	{
		NOT_START,
		IN_PROCESS,
		FAILED,
		COMPLETE
	}

	private String title;
	private String message;
	private String statusText;
	private Status status;
	private Action clickAction;
	private int index;
	private int count;

	public OpenAccountRow(String title, Status status)
	{
		this.title = title;
		this.status = status;
	}

	public OpenAccountRow setMessage(String message)
	{
		this.message = message;
		return this;
	}

	public OpenAccountRow setStatusText(String statusText)
	{
		this.statusText = statusText;
		return this;
	}

	public OpenAccountRow setClickAction(Action clickAction)
	{
		this.clickAction = clickAction;
		return this;
	}

	void setPosition(int index, int count)
	{
		this.index = index;
		this.count = count;
	}

	public String getTitle()
	{
		return title;
	}

	public String getMessage()
	{
		return message;
	}

	public String getStatusText()
	{
		return statusText;
	}

	public Status getStatus()
	{
		return status;
	}

	public Action getClickAction()
	{
		return clickAction;
	}

	public int getIndex()
	{
		return index;
	}

	public boolean isLast()
	{
		return index == count - 1;
	}

	@Override
	public String toString()
	{
		return "OpenAccountRow{" + "title=" + title + ", status=" + status + ", index=" + index + "/" + count + '}';
	}
}
