package com.valnomex.unrelated2;

//Class
//Represents a scrollable strip of tiles, extends the given 2D node class
class c_Carousel extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{

    //FIELDS
    boolean m_isVertical=false;//Carousel is vertical or horizontal?
    int m_id=0;//Carousel can be used multiple times on the same screen, so we need unique ID

    //Callbacks
    c_ICarouselCallback m_callback=null;
    c_Node2d m_scrollLayer=null;//Tiles are placed on this layer, so we can scroll the layer to slide the tiles
    c_AccelerateAction m_friction=null;//We use acceleration action to slow down the carousel(like with friction)
    float m_speedThreshold=.0f;//If the carousel moves faster than this threshold after slide-up, friction is applied
    //Array for tiles
    c_ArrayList4 m_tiles=(new c_ArrayList4()).m_ArrayList_new();
    //Scroll limits
    float m_scrollLimitExtension=.0f;
    float m_forwardScrollLimit=.0f;
    float m_backScrollLimit=.0f;
    //Arrows
    c_Sprite m_backArrow=null;
    c_Sprite m_forwardArrow=null;

    //INPUT sub-FIELDS
    boolean m_enabled=true;//When enabled, carousel responds to user input(touch)
    boolean m_hadTouch=false;//When carousel had valid touch down event
    float m_downX=.0f;
    float m_downY=.0f;
    int m_downMs=0;
    float m_lastDownX=.0f;
    float m_lastDownY=.0f;
    float m_prevDownX=.0f;
    float m_prevDownY=.0f;
    int m_lastDownMs=0;
    int m_prevDownMs=0;
    boolean m_moveDetected=false;//True once the finger moved past the scroll threshold
    float m_scrollLayerPos=.0f;//scrollLayer's position at touch down
    //CAREFUL WITH THIS! If you want an animation to be applied to the scroll layer,
    //ALSO CHANGE THIS VALUE PROPERLY!

    float m_slowdownTime=1.5f;//The easing of the slow-down slide-up. Smaller = quicker slowdown. Negative=speedup...

    /**
     * The second constructor only runs the base constructor, so the scroll layer, friction action
     * and speed threshold stay null or zero until this one is called.
     */
    public final c_Carousel m_Carousel_new(int id,c_ICarouselCallback callback,float carouselWidth,float carouselHeight,boolean isVertical){
        super.m_Node2d_new();
        m_isVertical=isVertical;
        m_id=id;
        m_callback=callback;//store callback object for carousel lifecycle events
        p_setSize(carouselWidth,carouselHeight,true,true);//set carousel size
        m_scrollLayer=(new c_Node2d()).m_Node2d_new();//create and size the scrollLayer
        m_scrollLayer.p_setSize(1.0f,1.0f,true,true);//size it 100% in X and Y directions
        m_scrollLayer.p_setAnchorPoint(.0f,.0f);//set anchor point to 0,0
        m_scrollLayer.p_setPosition(.0f,.0f);//set position of scroll layer
        p_addChild(m_scrollLayer);//add scroll layer to carousel
        // One friction action is reused for every fling; it is only re-initialised and re-added,
        // never recreated.
        m_friction=(new c_AccelerateAction()).m_AccelerateAction_new(.0f,.0f,this);//create friction object for the first time with zero acceleration
        // The fling threshold is 5% of the screen diagonal in pixels per second, so 1080x1920
        // gives about 2203 * 0.05 = 110 px/s.
        m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;//adaptive scroll threshold based on screen resolution
        return this;
    }
    public final c_Carousel m_Carousel_new2(){
        super.m_Node2d_new();
        return this;
    }

//METHODS
    //Updates carousel's forward/back scroll limits based on tile count and extension
    public final void p_updateScrollLimits(float tileSize){
        // Forward limit is the most positive offset allowed (the first tile's edge plus the
        // extension); back limit is the most negative one.
        m_forwardScrollLimit=m_scrollLimitExtension;
        if(m_isVertical){
            // Example: 300 px carousel, 5 tiles of 100 px, no extension gives a back limit of 300
            // - 500 = -200, so the layer may shift left by 200 px.
            m_backScrollLimit=p_height()-m_tiles.p_Size()*tileSize-m_scrollLimitExtension;
        }else{
            m_backScrollLimit=p_width()-m_tiles.p_Size()*tileSize-m_scrollLimitExtension;
        }
        // With too few tiles to fill the carousel the back limit would exceed the forward one,
        // which would invert the clamp range; collapsing them pins the strip in place.
        if(m_backScrollLimit>m_forwardScrollLimit){//if would go past back limit with a really short series
            m_backScrollLimit=m_forwardScrollLimit;//set backlimit to be forward limit
        }
    }

    //Add tile to carousel
    public final void p_addTile(c_Node2d tile){
        tile.p_setAnchorPoint(.0f,.0f);//set anchor point to top-left
        if(m_isVertical){
            // Tiles are laid out by index times the new tile's own size, so this layout and the
            // scroll limits assume every tile has the same size.
            tile.p_setPosition(.0f,m_tiles.p_Size()*tile.p_height());//position it below latest tile
        }else{
            tile.p_setPosition(m_tiles.p_Size()*tile.p_width(),.0f);//position it to the right of latest tile
        }
        m_tiles.p_Add2(tile);
        m_scrollLayer.p_addChild(tile);//put tile on scroll layer
        if(m_isVertical){
            p_updateScrollLimits(tile.p_height());
        }else{
            p_updateScrollLimits(tile.p_width());
        }
    }

    //Returns current scroll position
    public final float p_getScrollPosition(){
        if(m_isVertical) {
            return m_scrollLayer.p_y();
        }else{
            return m_scrollLayer.p_x();
        }
    }

    //Toggles the visibility of carousel arrows based on carousel position
    public final void p_setArrowVisibility(float pos){
        if(m_backArrow!=null){
            // The back arrow shows while the layer can still move toward the forward limit, and
            // the forward arrow while it can still move toward the back limit.
            m_backArrow.p_visible2(pos < m_forwardScrollLimit);
        }
        if(m_forwardArrow!=null){
            m_forwardArrow.p_visible2(pos > m_backScrollLimit);
        }
    }

    //Sets the scroll position, clamped to the scroll limits
    public final void p_setScrollPosition(float scrollPosition){
        // Every drag goes through this clamp, so the finger can never pull the strip past either
        // limit.
        float clampedPos=bb_math.g_Clamp2(scrollPosition,m_backScrollLimit,m_forwardScrollLimit);
        if(m_isVertical){//vertical carousel
            m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),clampedPos);
        }else{
            m_scrollLayer.p_setPosition(clampedPos,m_scrollLayer.p_y());
        }
        p_setArrowVisibility(clampedPos);
    }

    //CALLBACKS
    //Return tile to the given callback object
    public final void p_returnTileTap(c_Node2d tile,float touchX,float touchY){
        m_callback.p_onCarouselTileTap(m_id,tile,touchX,touchY);
    }

    //INPUT
    //Carousel receives tap and swipe input to scroll and tap-interact
    public final boolean p_receiveInput(){//Returns true if input is successful
        // Hidden or disabled carousels report no input, so other receivers can take the touch.
        if(!(p_visible() && m_enabled)){//if not enabled or not visible
            return false;
        }
        float touchX=bb_input.g_TouchX(0);
        float touchY=bb_input.g_TouchY(0);
        if(bb_input.g_TouchHit(0)!=0){//new touch event

            // A touch that starts outside is ignored, and m_hadTouch stays false, so its later
            // move and release events are ignored too.
            if(!p_containsPoint(touchX,touchY)){//do nothing if touchdown outside this carousel area
                return false;
            }

            m_hadTouch=true;//store the touch
            m_downX=touchX;//store touch down position
            m_downY=touchY;
            m_downMs=bb_app.g_Millisecs();
            m_lastDownX=m_downX;
            m_lastDownY=m_downY;//copy down action's XY into last down action's XY
            // Seeding the last and previous samples with the down point keeps the release-speed
            // math finite even if the finger lifts before any move sample is recorded.
            m_prevDownX=m_downX;//same for previous last down event
            m_prevDownY=m_downY;
            m_lastDownMs=m_downMs;
            m_prevDownMs=m_downMs;
            m_moveDetected=false;
            // Removing the running fling first means a touch stops the strip where it is and the
            // drag starts from that real position.
            m_scrollLayer.p_removeAction(m_friction);//kill any on-going sliding action
            if(m_isVertical){
                m_scrollLayerPos=m_scrollLayer.p_y();
            }else{
                m_scrollLayerPos=m_scrollLayer.p_x();
            }
            return true;
        }else{//either finger down or finger up event

            if(m_hadTouch){//if had touch down event previously...either finger down or finger up

                if(bb_input.g_TouchDown(0)!=0){//finger still down
                    float dX=touchX-m_downX;//x difference between initial down position and current finger position
                    float dY=touchY-m_downY;//y difference between initial down position and current finger position
                    if(!m_moveDetected){//no movement detected yet
                        // Only movement along the scroll axis counts; a small jitter below the
                        // global threshold still allows the gesture to end as a tap.
                        if((!m_isVertical && bb_math.g_Abs2(dX)>bb_director.g_scrollThreshold) || (m_isVertical && bb_math.g_Abs2(dY)>bb_director.g_scrollThreshold)){//if user moves finger more than scroll threshold
                            m_moveDetected=true;//we are definitely scrolling the carousel
                        }
                    }
                    if(m_moveDetected){//move detected, for sure
                        if(m_isVertical){
                            // The offset is measured from the touch-down point, not the last
                            // frame, so the tile under the finger keeps tracking it.
                            p_setScrollPosition(m_scrollLayerPos+dY);//move the scroll position according to finger movement
                            // Only the last two samples are kept; the release speed uses the
                            // distance from the older one to the lift point.
                            m_prevDownY=m_lastDownY;//update last two scrolling event data
                            m_prevDownMs=m_lastDownMs;
                            m_lastDownY=touchY;
                            m_lastDownMs=bb_app.g_Millisecs();//this is used to determine finger's speed, which we use to apply friction on finger-up if it was fast enough
                        }else{
                            p_setScrollPosition(m_scrollLayerPos+dX);//move the scroll position according to finger movement
                            m_prevDownX=m_lastDownX;//update last two scrolling event data
                            m_prevDownMs=m_lastDownMs;
                            m_lastDownX=touchX;
                            m_lastDownMs=bb_app.g_Millisecs();//this is used to determine finger's speed, which we use to apply friction on finger-up if it was fast enough
                        }
                    }
                    // While the finger is down but has not passed the threshold, false is returned
                    // so the touch is not treated as consumed.
                    return m_moveDetected;
                }else{//finger-up event...just slow down the gallery after finger is released (continues the current speed)

                    if(m_moveDetected){//if we recorded scrolling gesture...should scroll over threshold to be detected as scrolling gesture

                        float dt=(bb_app.g_Millisecs()-m_downMs)/1000.0f;//time delta since the touchdown happened
                        // If release happens in the same millisecond as the previous sample this
                        // is zero and the speed becomes infinite or NaN; NaN fails the threshold
                        // test.
                        float dtSinceLast=(bb_app.g_Millisecs()-m_prevDownMs)/1000.0f;//time elapsed since the prev event
                        if(m_isVertical){
                            float linearSpeed=(bb_math.g_Abs2(touchY-m_prevDownY)/dtSinceLast);//viewLayer's linear speed
                            // The threshold test uses the final short sample, but the launch speed
                            // below averages the whole drag from touch-down.
                            if(linearSpeed>m_speedThreshold){//if finger was moving TOO FAST right before leaving the touch screen
                                m_scrollLayer.m_speed.m_x=0;//NOT changing horizontal speed
                                // Example: dragging 600 px in 0.5 s launches at 1200 px/s.
                                m_scrollLayer.m_speed.m_y=(touchY-m_downY)/dt;//Ypx's  traveled in 1 second is the launch speed

                                // Deceleration is the speed divided by m_slowdownTime, so 1200
                                // px/s with 1.5 s gives -800 px/s², reaching zero after 1.5 s.
                                m_friction.p_init3(0,-m_scrollLayer.m_speed.m_y/m_slowdownTime);//smaller time means heavier friction in this formula
                                float vMinY=0;
                                // The speed bounds let the speed only approach zero from its
                                // launch side, so friction stops the layer instead of reversing
                                // it.
                                if(m_scrollLayer.m_speed.m_y<=0){
                                    vMinY=-2000000;
                                }
                                float vMaxY=0;
                                if(m_scrollLayer.m_speed.m_y>0){
                                    vMaxY=2000000;
                                }
                                // The 2000000 values act as no limit on the axis that does not
                                // scroll.
                                m_friction.p_setSpeedBounds(-2000000,vMinY,2000000,vMaxY);
                                // Position bounds keep the fling inside the same limits that clamp
                                // a drag.
                                m_friction.p_setPositionBounds(-2000000,m_backScrollLimit,2000000,m_forwardScrollLimit);
                                m_scrollLayer.p_addAction(m_friction);//start applying the acceleration
                            }
                        }else{
                            float linearSpeed=(bb_math.g_Abs2(touchX-m_prevDownX)/dtSinceLast);//viewLayer's linear speed
                            if(linearSpeed>m_speedThreshold){//if finger was moving TOO FAST around this carousel
                                m_scrollLayer.m_speed.m_x=(touchX-m_downX)/dt;//Xpx's  traveled in 1 second is the launch speed
                                m_scrollLayer.m_speed.m_y=0;//NOT changing vertical speed
                                m_friction.p_init3(-m_scrollLayer.m_speed.m_x/m_slowdownTime,0);//smaller time means heavier friction in this formula
                                float vMinX=0;
                                if(m_scrollLayer.m_speed.m_x<=0){
                                    vMinX=-2000000;
                                }
                                float vMaxX=0;
                                if(m_scrollLayer.m_speed.m_x>0){
                                    vMaxX=2000000;
                                }
                                m_friction.p_setSpeedBounds(vMinX,-2000000,vMaxX,2000000);
                                m_friction.p_setPositionBounds(m_backScrollLimit,-2000000,m_forwardScrollLimit,2000000);
                                m_scrollLayer.p_addAction(m_friction);//start applying the acceleration
                            }
                        }
                    }else{//no scrolling gesture recorded. is this just a tap event?
                        // A tap must start inside the carousel, but the tile is found by the
                        // release point, so a tap may start on one tile and land on another.
                        if(p_containsPoint(m_downX,m_downY)){//first touchDown coords where he actually tapped it
                            //check if it hit any of the tiles
                            for(int i=0;i<m_tiles.p_Size();i+=1){//loop through all tiles
                                c_Node2d tile=m_tiles.p_Get2(i);
                                if(tile.p_containsPoint(touchX,touchY)){//we tapped one of the tiles!
                                    p_returnTileTap(tile,touchX,touchY);
                                    // Clearing the touch before returning keeps this release from
                                    // being handled a second time.
                                    m_hadTouch=false;
                                    return true;
                                }
                            }
                        }
                    }
                    m_hadTouch=false;//reset touch
                    return false;
                }
            }

            // Move or release events without a prior valid touch-down are not consumed.
            return false;
        }
    }

    //Show/hide arrows when friction movement ends
    public final void p_onActionComplete(c_Action action,c_Node2d target){
        // Called when the friction fling stops, because p_setScrollPosition is bypassed during a
        // fling and the arrows would otherwise be stale.
        float scrollPosition=m_scrollLayer.p_x();
        if(m_isVertical) {
            scrollPosition=m_scrollLayer.p_y();
        }
        p_setArrowVisibility(scrollPosition);
    }

}
