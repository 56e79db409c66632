package com.zenbedex.wm.controller.main.widget.openaccount;

import com.ali.fixHelper;

import java.util.List;
import java.util.ArrayList;

/**
 * StateModel holding an ordered list of rows. setSteps(...) returns a ProcessModel so calls
 * can chain.
 */
public class ProcessModel extends StateModel
{
	static
	{
		// Binds the native bodies of this class's methods.
		fixHelper.fixfunc(new int[]{17423, 17424, 17425, 17426, 17427, 17428});
	}

	public ProcessModel()
	{
	}

	private void setStepPosition(OpenAccountRow step, int count, int i)
	{
		step.setPosition(i, count);
	}

	public ProcessModel setSteps(OpenAccountRow... steps)
	{
		this.steps = new ArrayList<>();
		for (int i = 0; i < steps.length; i++)
		{
			setStepPosition(steps[i], steps.length, i);
			this.steps.add(steps[i]);
		}
		return this;
	}

	@Override public StateModel.State a()
	{
		return State.PROCESS;
	}

	public List<OpenAccountRow> getSteps()
	{
		return steps != null ? steps : new ArrayList<OpenAccountRow>();
	}

	@Override public String toString()
	{
		return "ProcessModel{" + "steps=" + steps + '}';
	}

	private List<OpenAccountRow> steps;
}
