package com.valnomex.unrelated2;

import java.util.ArrayList;

/**
 * A node of the scene tree. Its position is where its anchor point sits, in the parent's
 * coordinates, which start at the parent's top-left corner.
 */
class c_Node2d{
	float m_x;
	float m_y;
	float m_width;
	float m_height;
	float m_anchorX=.5f;
	float m_anchorY=.5f;
	int[] m_color=new int[]{255,255,255};
	float m_alpha=1.0f;
	boolean m_visible=true;
	int m_depth;
	c_Node2d m_parent;
	c_Scene m_scene;
	ArrayList<c_Node2d> m_children=new ArrayList<c_Node2d>();
	ArrayList<c_Action> m_actions=new ArrayList<c_Action>();
	c_Point m_speed=(new c_Point()).m_Point_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	/**
	 * With t_scaleChildren the children's positions and sizes scale with the node; without it,
	 * t_keepChildren moves them by the anchor's share of the change so they stay put on screen.
	 */
	public final void p_setSize(float t_w,float t_h,boolean t_scaleChildren,boolean t_keepChildren){
		// A side of 0 gives factor 1, so nothing is scaled from a zero size; width 100 to 150
		// gives 1.5, moving a child at x 20 to 30.
		float t_fx=m_width==0 ? 1.0f : t_w/m_width;
		float t_fy=m_height==0 ? 1.0f : t_h/m_height;
		for(c_Node2d t_child:m_children){
			// Scaling recurses with scaling on for every descendant, whatever flags were passed.
			if(t_scaleChildren){
				t_child.m_x*=t_fx;
				t_child.m_y*=t_fy;
				t_child.p_setSize(t_child.m_width*t_fx,t_child.m_height*t_fy,true,true);
			}else if(t_keepChildren){
				// The top-left moves by anchor times growth: anchor .5 and 40 wider moves it 20
				// left, so children shift 20 right.
				t_child.m_x+=m_anchorX*(t_w-m_width);
				t_child.m_y+=m_anchorY*(t_h-m_height);
			}
		}
		// Set after the loop, which needs the old size.
		m_width=t_w;
		m_height=t_h;
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_keepChildren){
		p_setSize(m_width*t_factor,m_height*t_factor,t_scaleChildren,t_keepChildren);
	}
	public void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	public final float p_left(){
		return m_x-m_anchorX*m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*.5f;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
	}
	/** Takes {r,g,b}; an empty array leaves the colour as it is. */
	public final void p_setColor2(int[] t_color){
		if(t_color.length>=3){
			// The array is shared, not copied; changing it later recolours the node.
			m_color=t_color;
		}
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/** Children draw in depth order, lower first; equal depths in the order added. */
	public final void p_addChild2(c_Node2d t_child,int t_depth){
		t_child.m_parent=this;
		t_child.m_depth=t_depth;
		int t_i=m_children.size();
		// Scanning from the end puts the child after every child of equal or lower depth.
		while(t_i>0 && m_children.get(t_i-1).m_depth>t_depth){
			t_i-=1;
		}
		m_children.add(t_i,t_child);
		// The child's whole subtree takes this node's scene, which stays null until this node has
		// one.
		t_child.p_setScene(m_scene);
	}
	/** The removed child keeps its scene. */
	public final void p_removeChild(c_Node2d t_child){
		if(m_children.remove(t_child)){
			t_child.m_parent=null;
		}
	}
	public final void p_addAction(c_Action t_action){
		// Adding an action already running is ignored, so it never steps twice in one update.
		if(!m_actions.contains(t_action)){
			m_actions.add(t_action);
		}
	}
	public final void p_removeAction(c_Action t_action){
		m_actions.remove(t_action);
	}
	/** Steps each action by the elapsed time, then removes it once it is done. */
	public final void p_updateActions(int t_deltaT){
		// Iterates a copy so actions and callbacks may add or remove actions; one added during the
		// pass first runs next update.
		for(c_Action t_action:new ArrayList<c_Action>(m_actions)){
			// Skips an action removed by an earlier one in this pass.
			if(m_actions.contains(t_action)){
				t_action.p_doStep(this,t_deltaT);
				if(t_action.p_isDone(this,t_deltaT)){
					m_actions.remove(t_action);
				}
			}
		}
	}
	public final void p_collectNodes(ArrayList<c_Node2d> t_nodes){
		// Parent before its children, children in draw order.
		t_nodes.add(this);
		for(c_Node2d t_child:m_children){
			t_child.p_collectNodes(t_nodes);
		}
	}
	/** Tests touch (scene) coordinates against the node's box on screen. */
	public final boolean p_containsPoint(float t_x,float t_y){
		c_Point t_topLeft=p_toScene(0.0f,0.0f);
		// Left and top edges count as inside, right and bottom do not.
		return t_x>=t_topLeft.m_x && t_y>=t_topLeft.m_y && t_x<t_topLeft.m_x+m_width && t_y<t_topLeft.m_y+m_height;
	}
	/** Tests against a t_w x t_h box centred on the node. */
	public final boolean p_containsPoint2(float t_x,float t_y,float t_w,float t_h){
		c_Point t_centre=p_toScene(m_width*.5f,m_height*.5f);
		return Math.abs(t_x-t_centre.m_x)<=t_w*.5f && Math.abs(t_y-t_centre.m_y)<=t_h*.5f;
	}
	/** Maps a local point (0,0 is the node's top-left corner) to scene coordinates. */
	public final c_Point p_toScene(float t_x,float t_y){
		if(m_parent!=null){
			// Each ancestor adds its own top-left: local x 5 in a node at left 10 inside a root at
			// left 50 gives 65.
			return m_parent.p_toScene(p_left()+t_x,p_top()+t_y);
		}
		return (new c_Point()).m_Point_new2(p_left()+t_x,p_top()+t_y);
	}
	public final c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		for(c_Node2d t_child:m_children){
			t_child.p_setScene(t_scene);
		}
	}
	/** A hidden node and all under it are not drawn. */
	public final void p_draw(){
		if(!m_visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		// Children draw relative to this top-left, matching p_toScene.
		bb_graphics.g_Translate(p_left(),p_top());
		p_onDraw();
		for(c_Node2d t_child:m_children){
			t_child.p_draw();
		}
		bb_graphics.g_PopMatrix();
	}
	/** Draws the node itself in local coordinates, in its colour and alpha. */
	public void p_onDraw(){
	}
	public final void p_useColor(){
		bb_graphics.g_SetColor(m_color[0],m_color[1],m_color[2]);
		bb_graphics.g_SetAlpha(m_alpha);
	}
}
