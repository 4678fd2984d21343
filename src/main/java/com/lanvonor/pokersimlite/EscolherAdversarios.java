/*
 * Lets the player pick how many opponents, one to nine, the simulation deals against, and keeps
 * the choice in StaticVars. onCreate inflates the layout, binds the nine radio buttons and checks
 * the one matching the stored count. Only after that does it attach the listeners, so restoring
 * the selection never writes the count back. Each listener, when its button becomes checked,
 * stores its count and calls seleccionarOponentes. That method sets every button explicitly, so
 * only that one button stays checked.
 */
package com.lanvonor.pokersimlite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class EscolherAdversarios extends Activity {

	RadioGroup grupoOponentes;
	/**
	 * Button N stands for N opponents; both the initial selection and the listeners rely on this
	 * index-to-count mapping.
	 */
	RadioButton opponents1, opponents2,opponents3, opponents4, opponents5, opponents6, opponents7, opponents8, opponents9;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.adversarios_escolher);
		
		grupoOponentes = (RadioGroup)findViewById(R.id.radioOpponents);
    	opponents1 = (RadioButton)findViewById(R.id.radioButton1opponent);
    	opponents2 = (RadioButton)findViewById(R.id.radioButton2opponent);
    	opponents3 = (RadioButton)findViewById(R.id.radioButton3opponent);
    	opponents4 = (RadioButton)findViewById(R.id.radioButton4opponent);
    	opponents5 = (RadioButton)findViewById(R.id.radioButton5opponent);
    	opponents6 = (RadioButton)findViewById(R.id.radioButton6opponent);
    	opponents7 = (RadioButton)findViewById(R.id.radioButton7opponent);
    	opponents8 = (RadioButton)findViewById(R.id.radioButton8opponent);
    	opponents9 = (RadioButton)findViewById(R.id.radioButton9opponent);
    	
    	// The stored count decides which button starts checked. A value outside 1 to 9 matches
    	// none of the tests below, so the code checks no button and whatever state the layout
    	// gives them remains.
    	int numeroOponentesEscolhido = StaticVars.numeroOponentes();
    	
    	// These checks run before any listener is attached, so checking a button here fires no
    	// listener and leaves the stored count untouched. Moving them below the listener setup
    	// would make each restore write the same value back.
    	if(numeroOponentesEscolhido==1) seleccionarOponentes(true, false, false, false, false, false, false, false, false);
    	if(numeroOponentesEscolhido==2) seleccionarOponentes(false, true, false, false, false, false, false, false, false);
    	if(numeroOponentesEscolhido==3) seleccionarOponentes(false, false, true, false, false, false, false, false, false);
    	if(numeroOponentesEscolhido==4) seleccionarOponentes(false, false, false, true, false, false, false, false, false);
    	if(numeroOponentesEscolhido==5) seleccionarOponentes(false, false, false, false, true, false, false, false, false);
    	if(numeroOponentesEscolhido==6) seleccionarOponentes(false, false, false, false, false, true, false, false, false);
    	if(numeroOponentesEscolhido==7) seleccionarOponentes(false, false, false, false, false, false, true, false, false);
    	if(numeroOponentesEscolhido==8) seleccionarOponentes(false, false, false, false, false, false, false, true, false);
    	if(numeroOponentesEscolhido==9) seleccionarOponentes(false, false, false, false, false, false, false, false, true);
		
    	// Every listener follows the same pattern. Unchecking events (isChecked false), which
    	// arrive when another button takes over, are ignored, so only the newly checked button
    	// updates the stored count.
    	opponents1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					// Example: tapping this button while three is selected stores 1.
					// seleccionarOponentes then unchecks button three, whose listener receives
					// isChecked false and does nothing.
					StaticVars.numeroOponentes(1);
					// Setting this button to true again does not re-enter this listener, because
					// CompoundButton only notifies listeners when the checked state actually
					// changes.
					seleccionarOponentes(true, false, false, false, false, false, false, false, false);	
				}
			}        		
    	});

    	opponents2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					StaticVars.numeroOponentes(2);
					seleccionarOponentes(false, true, false, false, false, false, false, false, false);	
				}
			}        		
    	});

    	opponents3.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					StaticVars.numeroOponentes(3);
					seleccionarOponentes(false, false, true, false, false, false, false, false, false);	
				}
			}        		
    	});

    	opponents4.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					StaticVars.numeroOponentes(4);
					seleccionarOponentes(false, false, false, true, false, false, false, false, false);	
				}
			}        		
    	});
    	
    	opponents5.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					StaticVars.numeroOponentes(5);
					seleccionarOponentes(false, false, false, false, true, false, false, false, false);
				}	
			}        		
    	});
    	
    	opponents6.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					StaticVars.numeroOponentes(6);
					seleccionarOponentes(false, false, false, false, false, true, false, false, false);	
				}
			}        		
    	});
    	
    	opponents7.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					StaticVars.numeroOponentes(7);
					seleccionarOponentes(false, false, false, false, false, false, true, false, false);
				}	
			}        		
    	});
    	
    	opponents8.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					StaticVars.numeroOponentes(8);
					seleccionarOponentes(false, false, false, false, false, false, false, true, false);	
				}
			}        		
    	});
    	
    	opponents9.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				{
					StaticVars.numeroOponentes(9);
					seleccionarOponentes(false, false, false, false, false, false, false, false, true);	
				}
			}        		
    	});

	}

	/**
	 * Takes one flag per button, in button order, and applies all nine, so exclusivity among the
	 * buttons is enforced here in code. Every caller in this class passes exactly one true,
	 * leaving a single button checked.
	 */
	private void seleccionarOponentes(boolean op1, boolean op2, boolean op3, boolean op4, boolean op5, boolean op6, boolean op7, boolean op8, boolean op9){
		opponents1.setChecked(op1);
		opponents2.setChecked(op2);
		opponents3.setChecked(op3);
		opponents4.setChecked(op4);
		opponents5.setChecked(op5);
		opponents6.setChecked(op6);
		opponents7.setChecked(op7);
		opponents8.setChecked(op8);
		opponents9.setChecked(op9);

	}
	
	
}
