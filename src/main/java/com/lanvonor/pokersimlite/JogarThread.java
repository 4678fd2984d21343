/*
 * Runs numeroSimulacoesPorThread independent deals on a worker thread, each with a fresh Jogar,
 * and accumulates them into the parameters' Estatistica. The number of known board cards in
 * jaSairam decides which board cards are copied and which are drawn from the shuffled deck.
 */
package com.lanvonor.pokersimlite;

import java.util.ArrayList;
import java.util.List;

public class JogarThread extends Thread {

	public ParametrosThreadSimular parametrosThread;
	
	public JogarThread(ParametrosThreadSimular parametrosThread)
	{
		this.parametrosThread = parametrosThread;
	}
	
	@Override
	public void run()
	{
		try
		{
			ParametrosThreadSimular p = parametrosThread;
			
			for(int i=0;i<p.numeroSimulacoesPorThread;i++)
			{
				Jogar jogar = new Jogar(p.minhaMao);
				
				jogar.inicializaBaralho(p.jaSairam);
				
				jogar.inicializarAdversarios(p.adversarios);
				
				List<Carta> tresPrimeiras = new ArrayList<Carta>();
				Carta quartaCarta = new Carta();
				Carta quintaCarta = new Carta();
				
				// Known-card counts: 0 draws all five; 3 copies the flop and draws turn and river;
				// 4 uses the first three as flop and the fourth as turn, then draws the river; 5
				// copies all.
				if(p.jaSairam.size() == 0)
				{
					tresPrimeiras = jogar.simularTresPrimeiras();
					quartaCarta = jogar.simularQuartaCarta();
					quintaCarta = jogar.simularQuintaCarta();
				}
				else
				{
					if(p.jaSairam.size() == 3)
					{
						for(Carta c: p.jaSairam)
						{
							tresPrimeiras.add(new Carta(c));
						}
						
						quartaCarta = jogar.simularQuartaCarta();
						quintaCarta = jogar.simularQuintaCarta();						
					}
					else 
					{
						if(p.jaSairam.size() == 4)
						{
							int c = 0;
							while(c<4)
							{
								if(c!=3){
									tresPrimeiras.add(new Carta(p.jaSairam.get(c)));
								}
								else
								{
									quartaCarta = new Carta(p.jaSairam.get(c));
								}
								
								c++;
							}
							
							quintaCarta = jogar.simularQuintaCarta();								
						}
						else if(p.jaSairam.size() == 5)
						{
							int c = 0;
							while(c<5)
							{
								if(c<3)
								{
									tresPrimeiras.add(new Carta(p.jaSairam.get(c)));
								}
		
								if(c==3)
								{
									quartaCarta = new Carta(p.jaSairam.get(c));
								}
								
								if(c==4)
								{
									quintaCarta = new Carta(p.jaSairam.get(c));
								}
								
								c++;
							}					
						}
						else
						{
							// Any other count throws here, and the empty catch below quietly ends
							// the whole run, keeping the statistics of the iterations already
							// finished.
							throw new Exception("Error...");
						}
					}
				}					
				
				// simular increments and returns the object it was given, so this assignment keeps
				// the same reference.
				p.estatistica = jogar.simular(tresPrimeiras, quartaCarta, quintaCarta, p.estatistica);
			}				
		} catch(Exception ex) { }
	}
}
